/*
 * Decides whether to show an NPS survey and submits answers. checkAvailability asks the server
 * only once the stored dontShowNpsBefore time has passed, and otherwise emits false.
 * NpsStatusMapper maps the server status. A completed answer submission runs CooldownAction to
 * move that time ahead.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.datasources.remote.NpsRemoteDataSource
import com.belvarel.edukandroidapp.data.models.NpsAnswer
import com.belvarel.edukandroidapp.utils.DeviceUtils
import io.reactivex.Observable
import java.util.Date

open class NpsService(
        private val npsRemoteDataSource: NpsRemoteDataSource,
        val sessionManager: SessionManager
) {

    open fun checkAvailability(): Observable<Boolean> = if (Date().time > sessionManager.dontShowNpsBefore) {

        npsRemoteDataSource.status().flatMap(NpsStatusMapper(this))

    } else {

        Observable.just(false)

    }

    fun submitAnswer(status: NpsAnswer.Status, interestScore: Int? = null, comment: String? = null) = npsRemoteDataSource.answer(

            NpsAnswer(status,
                    interestScore,
                    comment,
                    DeviceUtils.getUserAgent())

    ).doOnComplete(CooldownAction(this))

    companion object {

        // One day in milliseconds as an Int (86,400,000). It is mutable, so a change affects every
        // later cooldown.
        var cooldownMillis = 1000 * 60 * 60 * 24

    }

}
