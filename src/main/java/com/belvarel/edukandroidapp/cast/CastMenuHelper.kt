/*
 * Sets up the Cast route button on the given menu item and swallows any exception, which leaves
 * the button unconfigured.
 */
package com.belvarel.edukandroidapp.cast

import android.content.Context
import android.view.Menu
import com.google.android.gms.cast.framework.CastButtonFactory

class CastMenuHelper {
    companion object {
        fun showCastButton(context: Context, menu: Menu?, buttonId: Int) {
            try {
                CastButtonFactory.setUpMediaRouteButton(context, menu, buttonId)
            } catch (ex: Exception) {
            }
        }
    }
}
