/*
 * A base PagerAdapter whose pages are plain views. Each page made by the subclass's createPage is
 * added to the container and returned as its own key, then removed again in destroyItem.
 */
package com.belvarel.edukandroidapp.utils

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class ViewPagerAdapterBase: PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createPage(position)
        // Index 0 puts the page first among the container's children. isViewFromObject relies on
        // the returned key being the view itself.
        container.addView(view, 0)
        return view
    }

    abstract fun createPage(position: Int): View

}
