/*
 * Maps the server's NPS status to whether the survey is available. On UNAVAILABLE it stores the
 * server's availableOn time as the earliest next check, so checkAvailability skips the network
 * until then.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.NpsStatus
import io.reactivex.Observable
import io.reactivex.functions.Function

class NpsStatusMapper(private val service: NpsService) : Function<NpsStatus, Observable<Boolean>> {

    override fun apply(it: NpsStatus): Observable<Boolean> {

        if (it.status == NpsStatus.Status.UNAVAILABLE)
            service.sessionManager.dontShowNpsBefore = it.availableOn.time

        return Observable.just(it.status == NpsStatus.Status.AVAILABLE)

    }

}
