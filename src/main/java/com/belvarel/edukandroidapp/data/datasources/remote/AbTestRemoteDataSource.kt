/*
 * Retrofit endpoint fetching the current user's A/B tests as a raw, unparsed response body.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET

interface AbTestRemoteDataSource {

    @GET("/v2/me/ab_tests")
    fun abTests(): Observable<ResponseBody>

}
