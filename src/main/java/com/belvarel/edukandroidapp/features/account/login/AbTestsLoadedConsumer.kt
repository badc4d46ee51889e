/*
 * Reports login success to the presenter once the A/B test list arrives. It ignores the list, even
 * when it is empty.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.data.models.AbTest
import io.reactivex.functions.Consumer

internal class AbTestsLoadedConsumer(val presenter: LoginViewModel) : Consumer<List<AbTest>> {
    override fun accept(list: List<AbTest>) = presenter.notifyLoginSuccess()
}
