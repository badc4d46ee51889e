/*
 * Retrofit interface with a single GET endpoint that emits one Sac object.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Sac
import io.reactivex.Observable
import retrofit2.http.GET

interface SacRemoteDataSource {	@GET("/v2/sac")
fun sac(): Observable<Sac>
}
