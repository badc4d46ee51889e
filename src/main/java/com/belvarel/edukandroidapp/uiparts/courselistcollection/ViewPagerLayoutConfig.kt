/*
 * Sizes for course cards and pager padding, all defaulting to zero.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

data class ViewPagerLayoutConfig (
        val elementWidth: Int = 0,
        val elementHeight: Int = 0,
        val elementMargin: Int = 0,
        val viewPagerLeftPadding: Int = 0,
        val viewPagerRightPadding: Int = 0
)
