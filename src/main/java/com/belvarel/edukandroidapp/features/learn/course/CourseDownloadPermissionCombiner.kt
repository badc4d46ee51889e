/*
 * Acts as a zip function that returns the course unchanged and writes permission-derived flags
 * onto the view model as a side effect. Downloads are available only when the user can download
 * and an OFFLINE permission exists with allow true. Access and restriction follow the WATCH_VOD
 * permission.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.CoursePermission
import com.belvarel.edukandroidapp.data.models.Permission
import io.reactivex.functions.Function3

internal class CourseDownloadPermissionCombiner(private val mainCourseViewModel: CourseViewModel)
    : Function3<Course, Boolean, List<CoursePermission>, Course> {

    override fun apply(course: Course, userCanDownload: Boolean,
                       permissions: List<CoursePermission>): Course {
        // find takes the first matching permission. If none matches, the permission counts as not
        // allowed, so userCanDownload true with no OFFLINE entry still gives false.
        val midasDownloadServiceEnabledPermission = permissions.find {
            it.name == Permission.OFFLINE
        }

        val isMidasDownloadServiceEnabled = midasDownloadServiceEnabledPermission?.allow == true

        mainCourseViewModel.downloadsAvailable = userCanDownload && isMidasDownloadServiceEnabled

        val vodAllowedPermission = permissions.find {
            it.name == Permission.WATCH_VOD
        }
        mainCourseViewModel.accessAllowed = vodAllowedPermission?.allow == true
        // If no WATCH_VOD entry exists, access is false and the restriction is null.
        mainCourseViewModel.restriction = vodAllowedPermission?.restrictedBy

        return course
    }
}
