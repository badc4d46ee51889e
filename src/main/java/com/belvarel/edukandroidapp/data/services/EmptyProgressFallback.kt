/*
 * Error fallback for invitation-progress streams that replaces any failure with a default progress
 * value, so the stream completes instead of failing.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.InvitationProgress
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Returns an empty object in case of an error.
 */
internal object EmptyProgressFallback : Function<Throwable, ObservableSource<out InvitationProgress>> {
    /**
     * The error is ignored, so every failure type gives the same default-constructed value.
     */
    override fun apply(error: Throwable): Observable<InvitationProgress> {
        return Observable.just(InvitationProgress())
    }
}
