/*
 * Defines the analytics events for opening courses, video lessons, video downloads, certificates
 * and final exams, each as a data class nested in LearnEvents. Every nested class inherits from
 * AnalyticsEvent, not from LearnEvents, so LearnEvents only groups them under one name and keeps
 * shared strings in its companion. Events that override toParams() start from the map
 * AnalyticsEvent.toParams() returns and add their own keys in a fixed order. Nullable fields are
 * sent as empty strings, and an optional ContentOrigin is merged in last through its toMap().
 */
package com.belvarel.edukandroidapp.data.analytics.events

import com.belvarel.edukandroidapp.data.analytics.ContentOrigin

/**
 * As a sealed class LearnEvents is abstract and cannot be built itself. The nested events are
 * reached as LearnEvents.OpenCourse and so on. Being data classes, two events with equal
 * constructor values are equal and share a hashCode.
 */
sealed class LearnEvents {

    /**
     * These values are plain vals, not const, so each read goes through a getter on the companion
     * object rather than being inlined at compile time.
     */
    companion object {

        /**
         * liveType is the value OpenLiveCourse.toParams() writes under "type".
         */
        val liveType = "live"
        val vodType = "vod"
        val courseType = "course"
        val categoryCourseListKey = "category_course_list"
        val subcategoryCourseListKey = "subcategory_course_list"

        val home = "home"
        /**
         * myCoursesKey is private, so only code inside LearnEvents can read it; the public
         * myCourses below holds the same text.
         */
        private const val myCoursesKey = "my_courses"
        val search = "search"
        val pushNotification = "push_notification"
        val relatedCourses = "related_courses"
        val myCourses = "my_courses"
        /**
         * categoryCourseListSource and subcategoryCourseListSource hold the same text as the two
         * ...Key values above, so a string comparison cannot tell which constant produced a value.
         */
        val categoryCourseListSource = "category_course_list"
        val subcategoryCourseListSource = "subcategory_course_list"
        val continueWatchingCourseList = "continue_watching_course_list"
        val liveNowList = "live_now_list"
        val comingSoonLive = "coming_soon_live"
        val newCourses = "new_courses"
    }

    /**
     * Records a course being opened; type, category and subcategory may be missing, and origin
     * adds its own keys only when present. It passes a fourth argument, 4, by position after named
     * ones. Kotlin accepts that only because the argument sits in the fourth parameter's own slot,
     * so reordering the named arguments above it breaks the call.
     */
    data class OpenCourse(
        val screenName: String,
        val type: String?,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val origin: ContentOrigin?
    ) : AnalyticsEvent(
        name = "open_course",
        macroName = "Learn - open course",
        screenName = screenName,
        4,
    ) {

        /**
         * apply returns the map from super.toParams() with these entries added, and a key the base
         * map already holds is overwritten by a put with the same name. The map's values are typed
         * Any, which is non-null, so every nullable field needs the ?: "" fallback before it can
         * be put.
         */
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                // With type = null and categoryId = "12", the map gets type = "" and category_id =
                // "12". A missing value and a blank one look the same in the result.
                put("type", type ?: "")
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                // origin is merged last, so its keys replace any same-named entry above. When
                // origin is null, no origin keys are added at all, unlike the other nullable
                // fields, which still appear as empty strings.
                origin?.let { origin -> putAll(origin.toMap()) }
            }
        }
    }

    /**
     * Same shape as OpenCourse but with no type parameter: the type is fixed, and onAir adds an
     * on_air entry. It passes the same positional fourth argument as OpenCourse.
     */
    data class OpenLiveCourse(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val onAir: Boolean,
        val origin: ContentOrigin?
    ) : AnalyticsEvent(
        name = "open_live_course",
        macroName = "Learn - open live course",
        screenName = screenName,
        4,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                // This is always "live" here, so an event built through this class can never carry
                // another type value.
                put("type", liveType)
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                // on_air is sent as the text "true" or "false", not as a Boolean. By contrast,
                // is_teaser in StartedVideoLesson goes in as a Boolean value.
                put("on_air", onAir.toString().lowercase())
                origin?.let { origin -> putAll(origin.toMap()) }
            }
        }
    }

    /**
     * Carries the same course and category fields as OpenCourse, but has no origin and no fourth
     * constructor argument, so its map never holds origin keys.
     */
    data class CompletedCourse(
        val screenName: String,
        val type: String?,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?
    ) : AnalyticsEvent(
        name = "completed_course",
        macroName = "Learn - completed course",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("type", type ?: "")
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
            }
        }
    }

    /**
     * Adds lesson identity, playback position, a teaser flag and the playback mode to the course
     * fields. lessonName is optional, but lessonId and videoPlaybackMode must be given.
     */
    data class StartedVideoLesson(
        val screenName: String,
        val type: String?,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val lessonId: String,
        val lessonName: String?,
        val position: Long,
        val isTeaser: Boolean,
        val origin: ContentOrigin?,
        val videoPlaybackMode: String,
    ) : AnalyticsEvent(
        name = "started_video_lesson",
        macroName = "Learn - started video lesson",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("type", type ?: "")
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("lesson_id", lessonId)
                put("lesson_name", lessonName ?: "")
                // position and is_teaser keep their Long and Boolean types in the map; they are
                // the only non-String values this method adds. Anything expecting text must
                // convert them itself.
                put("position", position)
                put("is_teaser", isTeaser)
                put("video_playback_mode", videoPlaybackMode)
                // As in OpenCourse, origin is merged after every other entry, so its keys win on a
                // name clash.
                origin?.let { origin -> putAll(origin.toMap()) }
            }
        }
    }

    /**
     * duration is a String rather than a number, so its format and unit come from the caller.
     * Otherwise its keys match StartedVideoLesson, minus position and is_teaser.
     */
    data class CompletedVideoLesson(
        val screenName: String,
        val type: String?,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val lessonId: String,
        val lessonName: String?,
        val duration: String,
        val origin: ContentOrigin?,
        val videoPlaybackMode: String,
    ) : AnalyticsEvent(
        name = "completed_video_lesson",
        macroName = "Learn - completed video lesson",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("type", type ?: "")
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("lesson_id", lessonId)
                put("lesson_name", lessonName ?: "")
                put("duration", duration)
                put("video_playback_mode", videoPlaybackMode)
                origin?.let { origin -> putAll(origin.toMap()) }
            }
        }
    }

    /**
     * Has the same fields and key set as CompletedVideoLesson and differs only in name and
     * macroName. The two events are therefore told apart by their name alone.
     */
    data class StoppedVideoLesson(
        val screenName: String,
        val type: String?,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val lessonId: String,
        val lessonName: String?,
        val duration: String,
        val origin: ContentOrigin?,
        val videoPlaybackMode: String,
    ) : AnalyticsEvent(
        name = "stopped_video_lesson",
        macroName = "Learn - stopped video lesson",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("type", type ?: "")
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("lesson_id", lessonId)
                put("lesson_name", lessonName ?: "")
                put("duration", duration)
                put("video_playback_mode", videoPlaybackMode)
                origin?.let { origin -> putAll(origin.toMap()) }
            }
        }
    }

    /**
     * Sends no type key, only the course and category fields; a missing category or subcategory
     * goes out as an empty string.
     */
    data class DownloadedCertificate(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?
    ) : AnalyticsEvent(
        name = "downloaded_certificate",
        macroName = "Learn - downloaded certificate",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
            }
        }
    }

    /**
     * Like DownloadedCertificate, plus additional_content_name, which is sent as an empty string
     * when the name is null.
     */
    data class DownloadedAdditionalContent(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val additionalContentName: String?
    ) : AnalyticsEvent(
        name = "downloaded_additional_content",
        macroName = "Learn - downloaded additional content",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("additional_content_name", additionalContentName ?: "")
            }
        }
    }

    /**
     * Carries exactly the DownloadedCertificate fields, under a different event name.
     */
    data class ClickedAdditionalContentReminder(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?
    ) : AnalyticsEvent(
        name = "clicked_additional_content_reminder",
        macroName = "Learn - clicked additional content reminder",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
            }
        }
    }

    /**
     * Unlike the other course events, type is required and put as is. courseName is optional and
     * falls back to an empty string.
     */
    data class AnsweredQuestion(
        val screenName: String,
        val type: String,
        val courseId: String,
        val courseName: String?,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?
    ) : AnalyticsEvent(
        name = "answered_question",
        macroName = "Learn - answered question",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("type", type)
                put("course_id", courseId)
                put("course_name", courseName ?: "")
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
            }
        }
    }

    /**
     * File size, elapsed time and free storage arrive as preformatted strings whose units the
     * caller decides. videoMediaSource defaults to "vimeo" when omitted, as in
     * FailedVideoDownload, while StartedVideoDownload and CancelledVideoDownload require it.
     */
    data class CompletedVideoDownload(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val elapsedTime: String,
        val fileSize: String,
        val lessonId: String,
        val lessonName: String,
        val availableStorageSpace: String,
        val videoMediaSource: String = "vimeo",
    ) : AnalyticsEvent(
        name = "completed_video_download",
        macroName = "Learn - completed video download",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("lesson_id", lessonId)
                put("lesson_name", lessonName)
                put("elapsed_time", elapsedTime)
                put("file_size", fileSize)
                put("available_storage_space", availableStorageSpace)
                put("video_media_source", videoMediaSource)
            }
        }
    }

    /**
     * Has no elapsed time or media source, and adds playback_completion as given. lessonName and
     * availableStorageSpace may be null and then go out as empty strings, while courseName and
     * fileSize are required.
     */
    data class DeletedVideoDownload(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val fileSize: String,
        val lessonId: String,
        val lessonName: String?,
        val availableStorageSpace: String?,
        val playbackCompletion: String
    ) : AnalyticsEvent(
        name = "deleted_video_download",
        macroName = "Learn - deleted video download",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("lesson_id", lessonId)
                put("lesson_name", lessonName ?: "")
                put("file_size", fileSize)
                put("available_storage_space", availableStorageSpace ?: "")
                put("playback_completion", playbackCompletion)
            }
        }
    }

    /**
     * Here fileSize is optional and gets an empty-string fallback, whereas CompletedVideoDownload
     * requires it. There is no elapsed_time key, since the event has no elapsed time field.
     */
    data class StartedVideoDownload(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val fileSize: String?,
        val lessonId: String,
        val lessonName: String?,
        val availableStorageSpace: String?,
        val videoMediaSource: String
    ) : AnalyticsEvent(
        name = "started_video_download",
        macroName = "Learn - started video download",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("lesson_id", lessonId)
                put("lesson_name", lessonName ?: "")
                put("file_size", fileSize ?: "")
                put("available_storage_space", availableStorageSpace ?: "")
                put("video_media_source", videoMediaSource)
            }
        }
    }

    /**
     * bytesDownloaded and percentDownloaded are optional and become empty strings when null, so
     * both keys are present in every map this class builds.
     */
    data class CancelledVideoDownload(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val bytesDownloaded: String?,
        val elapsedTime: String,
        val fileSize: String,
        val lessonId: String,
        val lessonName: String,
        val percentDownloaded: String?,
        val availableStorageSpace: String?,
        val videoMediaSource: String,
    ) : AnalyticsEvent(
        name = "cancelled_video_download",
        macroName = "Learn - cancelled video download",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("bytes_downloaded", bytesDownloaded ?: "")
                put("lesson_id", lessonId)
                put("lesson_name", lessonName)
                put("elapsed_time", elapsedTime)
                put("file_size", fileSize)
                put("percent_downloaded", percentDownloaded ?: "")
                put("available_storage_space", availableStorageSpace ?: "")
                put("video_media_source", videoMediaSource)
            }
        }
    }

    /**
     * Has the same keys as CancelledVideoDownload plus a required error_message. Unlike
     * CancelledVideoDownload, it defaults videoMediaSource to "vimeo".
     */
    data class FailedVideoDownload(
        val screenName: String,
        val courseId: String,
        val courseName: String,
        val categoryId: String?,
        val categoryName: String?,
        val subcategoryId: String?,
        val subcategoryName: String?,
        val bytesDownloaded: String?,
        val elapsedTime: String,
        val fileSize: String,
        val lessonId: String,
        val lessonName: String,
        val percentDownloaded: String?,
        val availableStorageSpace: String?,
        val errorMessage: String,
        val videoMediaSource: String = "vimeo",
    ) : AnalyticsEvent(
        name = "failed_video_download",
        macroName = "Learn - failed video download",
        screenName = screenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId)
                put("course_name", courseName)
                put("category_id", categoryId ?: "")
                put("category_name", categoryName ?: "")
                put("subcategory_id", subcategoryId ?: "")
                put("subcategory_name", subcategoryName ?: "")
                put("bytes_downloaded", bytesDownloaded ?: "")
                put("lesson_id", lessonId)
                put("lesson_name", lessonName)
                put("elapsed_time", elapsedTime)
                put("file_size", fileSize)
                put("percent_downloaded", percentDownloaded ?: "")
                put("available_storage_space", availableStorageSpace ?: "")
                put("error_message", errorMessage)
                put("video_media_source", videoMediaSource)
            }
        }
    }

    /**
     * This event, and the ones below that do not override toParams(), send only the map that
     * AnalyticsEvent.toParams() returns. Their only field is the screen name.
     */
    data class OpenMyCourses(
        val screenName: String
    ) : AnalyticsEvent(
        name = "open_my_courses",
        macroName = "Learn - open my courses",
        screenName = screenName,
    )

    data class SendToChromecast(
        val screenName: String
    ) : AnalyticsEvent(
        name = "send_to_chromecast",
        macroName = "Learn - send to chromecast",
        screenName = screenName,
    )

    /**
     * The name "tab_details" and the macroName "opened details tab" are separate literals.
     * Renaming one leaves the other unchanged, and the same holds for the two tab events that
     * follow.
     */
    data class OpenedDetailsTab(
        val screenName: String
    ) : AnalyticsEvent(
        name = "tab_details",
        macroName = "Learn - opened details tab",
        screenName = screenName,
    )

    data class OpenedLessonsTab(
        val screenName: String
    ) : AnalyticsEvent(
        name = "tab_lessons",
        macroName = "Learn - opened lessons tab",
        screenName = screenName,
    )

    data class OpenedAdditionalContentTab(
        val screenName: String
    ) : AnalyticsEvent(
        name = "tab_additional",
        macroName = "Learn - opened additional content tab",
        screenName = screenName,
    )

    /**
     * FullscreenOn and FullscreenOff are separate events rather than one event with a flag. Each
     * carries only the screen name.
     */
    data class FullscreenOn(
        val screenName: String
    ) : AnalyticsEvent(
        name = "full_screen_on",
        macroName = "Learn - full screen on",
        screenName = screenName,
    )

    data class FullscreenOff(
        val screenName: String
    ) : AnalyticsEvent(
        name = "full_screen_off",
        macroName = "Learn - full screen off",
        screenName = screenName,
    )

    /**
     * From here on, events take sourceScreenName and pass it on as screenName. The data class
     * property and AnalyticsEvent's screenName parameter therefore hold the same value under
     * different names.
     */
    data class UnlockedCertification(
        val sourceScreenName: String
    ) : AnalyticsEvent(
        name = "unlocked_certification",
        macroName = "Learn - unlocked certification",
        screenName = sourceScreenName,
    )

    /**
     * examId may be null and is then sent as an empty exam_id, so the key is present on every
     * FinalExamStarted event.
     */
    data class FinalExamStarted(
        val sourceScreenName: String,
        val examId: String?
    ) : AnalyticsEvent(
        name = "final_exam_started",
        macroName = "Learn - final exam started",
        screenName = sourceScreenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("exam_id", examId ?: "")
            }
        }
    }

    /**
     * Handles exam_id the same way as FinalExamStarted, so both events carry the key exam_id under
     * the same name.
     */
    data class FinalExamFinished(
        val sourceScreenName: String,
        val examId: String?
    ) : AnalyticsEvent(
        name = "final_exam_finished",
        macroName = "Learn - final exam finished",
        screenName = sourceScreenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("exam_id", examId ?: "")
            }
        }
    }

    /**
     * Carries no exam id, so a dismissal cannot be tied to a particular exam from this event's own
     * parameters.
     */
    data class FinalExamDismissed(
        val sourceScreenName: String
    ) : AnalyticsEvent(
        name = "final_exam_dismissed",
        macroName = "Learn - final exam dismissed",
        screenName = sourceScreenName,
    )

    /**
     * Adds exam_id the same way as the final exam events, empty when examId is null.
     */
    data class SkipExam(
        val sourceScreenName: String,
        val examId: String?
    ) : AnalyticsEvent(
        name = "skip_exam",
        macroName = "Learn - skip exam",
        screenName = sourceScreenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("exam_id", examId ?: "")
            }
        }
    }

    /**
     * Unlike the other exam events, it identifies the course, not the exam. It writes courseId
     * under course_id, with an empty-string fallback when courseId is null.
     */
    data class RetryFinalExam(
        val sourceScreenName: String,
        val courseId: String?
    ) : AnalyticsEvent(
        name = "retry_final_exam",
        macroName = "Learn - retry final exam",
        screenName = sourceScreenName,
    ) {

        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId ?: "")
            }
        }
    }

    /**
     * ReturnToFinalExam and TryExitFinalExam carry only the screen name and add no keys of their
     * own.
     */
    data class ReturnToFinalExam(
        val sourceScreenName: String
    ) : AnalyticsEvent(
        name = "return_to_final_exam",
        macroName = "Learn - return to final exam",
        screenName = sourceScreenName,
    )

    data class TryExitFinalExam(
        val sourceScreenName: String
    ) : AnalyticsEvent(
        name = "try_exit_final_exam",
        macroName = "Learn - try exit final exam",
        screenName = sourceScreenName,
    )
}
