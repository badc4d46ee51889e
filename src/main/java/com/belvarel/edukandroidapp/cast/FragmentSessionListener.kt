/*
 * For a CastFragment, refreshes the host activity's menu when attached and reports controller
 * visibility whenever a session activates or deactivates.
 */
package com.belvarel.edukandroidapp.cast

internal class FragmentSessionListener(
    private val owner: CastFragment
) : SessionStateListener() {

    override fun onSessionActivated() {
        owner.activity?.invalidateOptionsMenu()
        owner.onControllerVisibilityChanged(true)
    }

    override fun onSessionDeactivated() {
        owner.activity?.invalidateOptionsMenu()
        owner.onControllerVisibilityChanged(false)
    }
}
