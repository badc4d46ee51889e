/*
 * Styles the category toolbar at 54 dp tall, with a background taken from selectedId and a white
 * title showing the category name. The first time no support action bar exists, it installs this
 * toolbar as one with an up button. Every render then hands the interests menu item to the
 * fragment.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.backgroundColor
import trikita.anvil.appcompat.v7.AppCompatv7DSL.title
import trikita.anvil.appcompat.v7.AppCompatv7DSL.titleTextColor

class ToolbarRenderer(private val fragment: CategoryView): Anvil.Renderable {
    override fun view() {
        size(ViewGroup.LayoutParams.MATCH_PARENT, dip(54))
        // selectedId is used directly as a color value, and when it is null the color is 0, which
        // is fully transparent.
        backgroundColor(fragment.categoryViewModel.selectedId ?: 0)
        val toolbar = Anvil.currentView<Toolbar>()
        titleTextColor(AttrDsl.getColor(R.color.white))
        title(fragment.categoryViewModel.category?.name)
        // Once the action bar is set, later render passes skip this block, so setup happens only
        // once per activity.
        if(fragment.activity.supportActionBar == null) {
            fragment.activity.setSupportActionBar(toolbar)
            fragment.activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // findItem returns null if the menu has no item with this id, for example before the menu
        // is inflated.
        fragment.setIsInInterestsDrawable(toolbar.menu.findItem(R.id.is_in_interests_action))
    }
}
