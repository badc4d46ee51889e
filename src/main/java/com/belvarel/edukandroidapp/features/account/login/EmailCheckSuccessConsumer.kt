/*
 * After a successful email check, it hides the loading indicator if a view is attached, then moves
 * the flow to the PASSWORD step.
 */
package com.belvarel.edukandroidapp.features.account.login

import io.reactivex.functions.Consumer

internal class EmailCheckSuccessConsumer(val presenter: LoginViewModel) : Consumer<Any> {
    override fun accept(it: Any) {
        presenter.view?.hideLoading()
        presenter.applyStep(LoginViewModel.LoginStep.PASSWORD)
    }
}
