/*
 * Screen contract: receives program info to display, is told when a load completes, and names the
 * screen for analytics.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo

interface MemberGetMemberView {
    fun showProgramInfo(programInfo: MemberGetMemberProgramInfo)
    fun onProgramInfoLoaded()
    fun screenName(): String
}
