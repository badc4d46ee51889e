/*
 * Receives loaded program info on the main thread and stores it on the presenter before notifying
 * any attached view, so the view can read the new value right away.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import io.reactivex.functions.Consumer

internal class ProgramInfoConsumer(
        private val presenter: MemberGetMemberPresenter
) : Consumer<MemberGetMemberProgramInfo> {
    override fun accept(programInfo: MemberGetMemberProgramInfo) {
        presenter.programInfo = programInfo
        presenter.view?.onProgramInfoLoaded()
    }
}
