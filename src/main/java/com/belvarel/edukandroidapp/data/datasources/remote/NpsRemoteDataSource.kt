/*
 * Retrofit interface that fetches the NPS invitation status and posts an NPS answer as the request
 * body, ignoring the reply's content through Unit.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.NpsAnswer
import com.belvarel.edukandroidapp.data.models.NpsStatus
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NpsRemoteDataSource {
	@GET("/v2/me/nps/invitations")
	fun status(): Observable<NpsStatus>

	@POST("/v2/me/nps/answers")
	fun answer(@Body npsAnswer: NpsAnswer): Observable<Unit>
}
