package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.datasources.remote.PurposeRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.SavePurposeBody
import com.belvarel.edukandroidapp.data.models.Purpose
import io.reactivex.Observable

/**
 * The purposes a user can study for, and the one the user chose.
 */
class PurposeService(
    val sessionManager: SessionManager,
    private val purposeRemoteDataSource: PurposeRemoteDataSource,
    val tracker: AnalyticsManager
) {

    val purposes: Observable<List<Purpose>>
        get() = purposeRemoteDataSource.purposes()

    /** The user's purpose; an empty [Purpose] when the user has chosen none (404). */
    val userPurpose: Observable<Purpose>
        get() = purposeRemoteDataSource.userPurpose().flatMap(PurposeResponseMapper)

    /** Saves the user's purpose; emits true once the API accepted it. */
    fun savePurpose(purposeId: Int): Observable<Boolean> =
        purposeRemoteDataSource.savePurpose(SavePurposeBody(purposeId)).flatMap(ResponseCheckMapper)
}
