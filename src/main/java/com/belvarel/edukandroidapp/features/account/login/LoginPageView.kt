/*
 * One pager page whose content depends on its position: 0, 1 and 2 render the host's body,
 * alternate and pager pages.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.content.Context
import trikita.anvil.RenderableView

class LoginPageView internal constructor(private val parent: LoginPagerAdapter, private val position: Int, context: Context): RenderableView(context) {
    override fun view() {
        tag = position
        // Any position outside 0 to 2 renders no content.
        when (position) {
            0 -> parent.host.renderBody()
            1 -> parent.host.renderAlternate()
            2 -> parent.host.renderPagerPage()
        }
    }
}
