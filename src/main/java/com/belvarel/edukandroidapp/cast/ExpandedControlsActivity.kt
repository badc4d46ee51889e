/*
 * Expanded Cast controller screen that inflates its own menu over the base menu and wires the
 * route button into media_route_menu_item. Unlike CastMenuHelper, this setup does not catch
 * exceptions, and returning true shows the menu.
 */
package com.belvarel.edukandroidapp.cast

import android.view.Menu
import com.belvarel.edukandroidapp.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

class ExpandedControlsActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)

        CastButtonFactory.setUpMediaRouteButton(
            this, menu,
            R.id.media_route_menu_item
        )

        return true
    }
}
