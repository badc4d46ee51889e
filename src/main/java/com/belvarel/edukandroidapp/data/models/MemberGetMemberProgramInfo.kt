/*
 * Combines a discount voucher with invitation progress and derives display numbers from them.
 * Parceling delegates to each part, voucher first, and the private constructor reads them back in
 * that same order.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable

data class MemberGetMemberProgramInfo(
        val voucher: DiscountVoucher = DiscountVoucher(false),
        val invitationProgress: InvitationProgress = InvitationProgress()) : Parcelable {

    companion object {
        private const val PROGRAM_BASE_PERCENT_DISCOUNT = 10

        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberGetMemberProgramInfo> {
            override fun createFromParcel(source: Parcel) = MemberGetMemberProgramInfo(source)
            override fun newArray(size: Int) = arrayOfNulls<MemberGetMemberProgramInfo>(size)
        }
    }

    private constructor(source: Parcel) : this(
            DiscountVoucher.CREATOR.createFromParcel(source),
            InvitationProgress.CREATOR.createFromParcel(source))

    /**
     * Gives whole currency units by integer division; for example, 1550 cents gives 15.
     */
    val discountValue: Int
        get() = voucher.discountAmountCents / 100

    val numberOfSubscribedFriends: Int
        get() = invitationProgress.numberOfSubscribedFriends

    /**
     * Ten percent per subscribed friend, so 3 friends give 30.
     */
    val percentDiscountAlreadyWon: Int
        get() = numberOfSubscribedFriends * PROGRAM_BASE_PERCENT_DISCOUNT

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        voucher.writeToParcel(dest, 0)
        invitationProgress.writeToParcel(dest, 0)
    }
}
