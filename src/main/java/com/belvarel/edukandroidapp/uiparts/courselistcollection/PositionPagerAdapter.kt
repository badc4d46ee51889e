/*
 * Base ViewPager adapter whose pages are the views themselves; destroyItem removes them from the
 * container, and returning POSITION_NONE makes each notifyDataSetChanged rebuild every page
 * instead of reusing it.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class PositionPagerAdapter : PagerAdapter() {
    open var position: Int = 0

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
