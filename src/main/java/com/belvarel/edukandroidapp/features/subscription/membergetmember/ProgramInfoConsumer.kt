package com.belvarel.edukandroidapp.features.subscription.membergetmember

import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import e.b.d.f_2

internal class ProgramInfoConsumer(
        private val presenter: MemberGetMemberPresenter
) : f_2<MemberGetMemberProgramInfo> {
    override fun accept(programInfo: MemberGetMemberProgramInfo) {
        presenter.programInfo = programInfo
        presenter.view?.onProgramInfoLoaded()
    }
}
