/*
 * Narrows an incoming true to true only if four conditions hold: the stored user exists, the user
 * has a subscription with access, the plan allows offline access, and the device supports the
 * download manager. An incoming false stays false.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Function

class OfflineAccessFilter(private val repository: OfflineCourseService): Function<Boolean, Boolean> {

    override fun apply(it: Boolean): Boolean {

        if (it) {

            return repository.sessionManager.let {

                it.getStoredUser() != null
                    && it.getStoredUser()?.hasSubscriptionWithAccess() == true
                    && it.getStoredUser()?.subscription?.plan?.hasOfflineAccess == true
                    && repository.downloadManager.isDownloadManagerSupported()

            }

        }

        return false

    }

}
