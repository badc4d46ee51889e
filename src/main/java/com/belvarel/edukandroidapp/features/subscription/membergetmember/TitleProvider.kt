/*
 * Reads the benefit title from the fragment arguments, falling back to an empty string.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

internal class TitleProvider(private val fragment: MemberGetMemberBenefitViewPagerFragment) : () -> String {
    override fun invoke(): String = fragment.arguments?.getString(MemberGetMemberBenefitViewPagerFragment.TitleKey, "") ?: ""
}
