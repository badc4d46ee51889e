package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Function

class OfflineAccessFilter(private val repository: OfflineCourseService): Function<Boolean, Boolean> {

    override fun apply(it: Boolean): Boolean {

        if (it) {

            return repository.sessionManager.let {

                it.storedUser != null
                    && it.storedUser?.hasSubscriptionWithAccess() == true
                    && it.storedUser?.subscription?.plan?.hasOfflineAccess == true
                    && repository.downloadManager.isDownloadManagerSupported()

            }

        }

        return false

    }

}
