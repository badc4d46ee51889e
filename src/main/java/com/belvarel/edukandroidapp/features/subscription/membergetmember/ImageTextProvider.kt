/*
 * Reads the benefit's extra image text from the fragment arguments, falling back to an empty
 * string.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

internal class ImageTextProvider(private val fragment: MemberGetMemberBenefitViewPagerFragment) : () -> String {
    override fun invoke(): String = fragment.arguments?.getString(MemberGetMemberBenefitViewPagerFragment.ImageTextKey, "") ?: ""
}
