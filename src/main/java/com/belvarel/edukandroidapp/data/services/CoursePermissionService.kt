/*
 * Thin pass-through service: course permissions for a user id are fetched by delegating straight
 * to the remote permission data source, with no caching or mapping.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.PermissionRemoteDataSource
import com.belvarel.edukandroidapp.data.models.CoursePermission
import io.reactivex.Observable

class CoursePermissionService (
        private val permissionRemoteDataSource: PermissionRemoteDataSource
) {

    fun getCoursePermissions(userId: Int): Observable<List<CoursePermission>> = permissionRemoteDataSource.getCoursePermissions(userId)
}
