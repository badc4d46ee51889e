/*
 * Posts lesson tracking events for a course through the same endpoint in two forms: an Observable
 * for reactive callers and a Call that can be run synchronously with execute().
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackerRemoteDataSource {

  @POST("/v2/me/courses/{courseId}/tracking_events")
  fun trackLesson(@Path("courseId") courseId: Int?,
                  @Body trackRequest: TrackRequest): Observable<ResponseBody>

  @POST("/v2/me/courses/{courseId}/tracking_events")
  fun syncTrackLesson(@Path("courseId") courseId: Int?,
                  @Body trackRequest: TrackRequest): Call<ResponseBody>

}
