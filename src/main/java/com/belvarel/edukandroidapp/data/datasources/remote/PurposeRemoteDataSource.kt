/*
 * Retrofit interface that lists all purposes and reads or replaces the user's purpose. The last
 * two calls return the raw Response, so callers can inspect status codes and empty bodies.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Purpose
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PurposeRemoteDataSource {
	@GET("/v2/purposes")
	fun purposes(): Observable<List<Purpose>>

	@GET("/v2/me/purpose")
	fun userPurpose(): Observable<Response<Purpose>>

	@PUT("/v2/me/purpose")
	fun savePurpose(@Body savePurposeBody: SavePurposeBody): Observable<Response<Any>>
}
