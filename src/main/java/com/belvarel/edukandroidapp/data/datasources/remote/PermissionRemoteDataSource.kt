/*
 * Retrofit interface that fetches the permission list for one course, with the course id
 * substituted into the URL path.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.CoursePermission
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface PermissionRemoteDataSource {
    @GET("/v2/me/courses/{id}/permissions")
    fun getCoursePermissions(@Path("id") id: Int): Observable<List<CoursePermission>>
}
