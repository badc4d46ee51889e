/*
 * Calls the attached view's showUpdateDialog when the remote config version code parses as an
 * integer above 112. Nothing happens when no view is attached or the value is missing or not a
 * number.
 */
package com.belvarel.edukandroidapp.update

import com.belvarel.edukandroidapp.data.services.RemoteConfigService

class UpdateChecker(private val remoteConfigManager: RemoteConfigService) {

    private var view: UpdateView? = null

    fun attachView(view: UpdateView) {
        this.view = view
    }

    fun checkForUpdate() {
        view ?: return
        val availableVersion = remoteConfigManager.lastFullyAvailableVersionCode
            ?.toIntOrNull()
            ?: return
        if (availableVersion > 112) {
            view!!.showUpdateDialog()
        }
    }
}
