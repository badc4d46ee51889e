/*
 * Reads the benefit image resource id from the fragment arguments for lazy delegation; absent
 * arguments, an absent key or a stored -1 all throw instead of binding nothing.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

internal class ImageIdProvider(private val fragment: MemberGetMemberBenefitViewPagerFragment) : () -> Int {
    override fun invoke(): Int {
        val imageId = fragment.arguments?.getInt(MemberGetMemberBenefitViewPagerFragment.ImageKey, -1) ?: -1
        if (imageId == -1) {
            throw IllegalStateException("Invalid imageId at this point is unacceptable")
        }
        return imageId
    }
}
