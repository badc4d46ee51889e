/*
 * Combining step for two-source streams that joins a discount voucher and an invitation progress
 * into one program info object.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.DiscountVoucher
import com.belvarel.edukandroidapp.data.models.InvitationProgress
import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import io.reactivex.functions.BiFunction

internal object ProgramInfoCombiner : BiFunction<DiscountVoucher,
        InvitationProgress, MemberGetMemberProgramInfo> {
    /**
     * Holds no state, and both arguments go straight into the constructor in the same order,
     * without checks.
     */
    override fun apply(voucher: DiscountVoucher, invitationProgress: InvitationProgress)
            : MemberGetMemberProgramInfo {
        return MemberGetMemberProgramInfo(voucher, invitationProgress)
    }
}
