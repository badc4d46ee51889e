/*
 * Builds an UpdateChecker on a RemoteConfigService made from a plain map, attaches a view that
 * counts showUpdateDialog calls, runs checkForUpdate once and returns the count.
 */
package com.belvarel.edukandroidapp.update

import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService.Companion.LAST_FULLY_AVAILABLE_VERSION_CODE_KEY
import org.junit.Assert.assertEquals
import org.junit.Test

/** The update prompt's rule: shown only when remote config names a version code above the app's 112. */
class UpdateCheckerTest {

    private fun promptsFor(config: Map<String, String>): Int {
        var shown = 0
        UpdateChecker(RemoteConfigService(config)).apply {
            // The view is attached before checkForUpdate, so the counting view is the one that
            // gets the dialog call.
            attachView(object : UpdateView { override fun showUpdateDialog() { shown++ } })
            checkForUpdate()
        }
        return shown
    }

    @Test
    fun onlyANewerVersionCodePrompts() {
        assertEquals(1, promptsFor(mapOf(LAST_FULLY_AVAILABLE_VERSION_CODE_KEY to "113")))
        // A version code equal to the app's gives no prompt; so do a non-numeric value and a
        // missing key.
        assertEquals(0, promptsFor(mapOf(LAST_FULLY_AVAILABLE_VERSION_CODE_KEY to "112")))
        assertEquals(0, promptsFor(mapOf(LAST_FULLY_AVAILABLE_VERSION_CODE_KEY to "not a number")))
        assertEquals(0, promptsFor(emptyMap()))
    }
}
