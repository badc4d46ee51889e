/*
 * Supplies a pager with one page per benefit, building each page as a fragment whose arguments
 * carry that benefit's image, title and extra text.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BenefitsPagerAdapter(fragmentManager: FragmentManager, private val benefits: List<BenefitViewState>)
    : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int = benefits.size

    /**
     * A fresh fragment is built for each request; position must lie in 0 until benefits.size or
     * the list lookup throws.
     */
    override fun getItem(position: Int): Fragment =
            MemberGetMemberBenefitViewPagerFragment.newInstance(benefits[position].imageResourceId,
                    benefits[position].title,
                    benefits[position].imageAdditionalText)
}
