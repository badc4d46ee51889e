/*
 * When a Cast session becomes active or inactive, rebuilds the activity's options menu and shows
 * or hides its mini controller.
 */
package com.belvarel.edukandroidapp.cast

internal class CastSessionListener(private val activity: BaseCastActivity) : SessionStateListener() {
    override fun onSessionActivated() {
        activity.invalidateOptionsMenu()
        activity.setMiniControllerVisible(true)
    }

    override fun onSessionDeactivated() {
        activity.invalidateOptionsMenu()
        activity.setMiniControllerVisible(false)
    }
}
