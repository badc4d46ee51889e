/*
 * Tracks playback of one lesson video and turns player progress callbacks into analytics events
 * sent through AnalyticsManager. setLessonContext must store the lesson's ids and flags first,
 * because onProgress does nothing while courseId is null. Each onProgress tick then sends a start
 * event once per reset, a halfway event, an optional auto-complete, adds position jumps to
 * watchedMs and sends one watch event per one-minute bucket. onFinished and sendSnapshot send
 * completed and stopped events that carry the accumulated watched time. All of these calls share
 * the same mutable fields.
 */
package com.belvarel.edukandroidapp.data.playback

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager.LessonEvent
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import kotlin.math.abs

class PlaybackTracker(
    private val tracker: AnalyticsManager,
    private val playerName: String = "android",
    private val enableAutoComplete: Boolean = false
) {

    companion object {
        /**
         * Width of a progress bucket: reportProgressBucket rounds positions down to multiples of
         * this value.
         */
        private var seekBucketMs: Int = 60 * 1000 // 1 minute
        /**
         * Smallest change in position, in ms, that onProgress adds to watchedMs.
         */
        private var minSeekDeltaMs = 2000
    }

    /**
     * Derived from the playing flag, which setLessonContext fills from isLive.
     */
    private val playerType: String get() = if (playing) LearnEvents.liveType else LearnEvents.vodType

    private var halfwayReported = false
    private var lastSentLessonId: Int? = null
    private var completed = false
    private var suppressSeek = false

    fun setSuppressSeek(suppress: Boolean) {
        suppressSeek = suppress
    }

    /**
     * Clears the per-playback counters and flags but keeps the lesson context and
     * lastSentLessonId, so a reset alone does not let sendSnapshot send again for the same lesson.
     */
    fun reset() {
        lastReportedBucket = 0L
        watchedMs = 0
        lastPosition = 0L
        started = false
        halfwayReported = false
        completed = false
        suppressSeek = false
    }

    /**
     * Sends at most one stopped event per lesson. It is skipped after completion, when this
     * lessonId already got one, or when no watched time has built up. onProgress clears
     * lastSentLessonId when it tracks a new start.
     */
    fun sendSnapshot() {
        if (completed) return
        if (lastSentLessonId == lessonId) return
        if (watchedMs > 0) {
            lastSentLessonId = lessonId
            tracker.trackEvent(
                LearnEvents.StoppedVideoLesson(
                    screenName = sourceScreenName,
                    type = playerType,
                    courseId = "$courseId",
                    courseName = courseName ?: "",
                    categoryId = "$categoryId",
                    categoryName = categoryName,
                    subcategoryId = "$subcategoryId",
                    subcategoryName = subcategoryName,
                    lessonId = "$lessonId",
                    lessonName = lessonName,
                    duration = "$watchedMs",
                    origin = sourceScreen,
                    videoPlaybackMode = playbackMode
                )
            )
        }
    }

    /**
     * The parameters are stored under other field names: skippedStart goes to durationMs and is
     * later sent as the start position, isTeaser goes to fullscreen, and isEndless makes
     * trackEvent pass on only watch events.
     */
    fun setLessonContext(
        lessonId: Int,
        lessonName: String,
        courseId: Int,
        courseName: String,
        categoryId: Int,
        categoryName: String,
        subcategoryId: Int,
        subcategoryName: String,
        isLive: Boolean,
        screenName: String,
        skippedStart: Long,
        isEndless: Boolean,
        isTeaser: Boolean,
        origin: ContentOrigin? = null,
        source: String
    ) {
        this.lessonId = lessonId
        this.lessonName = lessonName
        this.courseId = courseId
        this.courseName = courseName
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.subcategoryId = subcategoryId
        this.subcategoryName = subcategoryName
        this.trackOnlyPlayback = isEndless
        this.playing = isLive
        this.sourceScreenName = screenName
        this.durationMs = skippedStart
        this.fullscreen = isTeaser
        this.sourceScreen = origin
        this.playbackMode = source
    }

    private var suppressPrefix: String = ""
    private var started = false
    private var watchedMs: Int = 0
    private var lastPosition: Long = 0
    private var lessonId: Int? = null
    private var lessonName: String = ""
    private var courseId: Int? = null
    private var courseName: String? = null
    private var categoryId: Int? = null
    private var categoryName: String? = null
    private var subcategoryId: Int? = null
    private var subcategoryName: String? = null
    private var lastResetLessonId: Int? = null
    private var trackOnlyPlayback: Boolean = false
    private var playing: Boolean = false
    private var sourceScreenName: String = ""
    private var durationMs: Long = 0L
    private var sourceScreen: ContentOrigin? = null
    private var fullscreen: Boolean = false
    private var playbackMode: String = ""

    @Volatile
    private var lastReportedBucket = 0L

    fun onProgress(positionMs: Long?, durationMs: Long?) {
        if (courseId == null) return
        if (positionMs == null || durationMs == null) return
        // A new lessonId triggers a reset once. lastResetLessonId records it, so later ticks of
        // the same lesson keep their counters.
        if (lessonId != lastResetLessonId) {
            reset()
            lastResetLessonId = lessonId
        }
        // Float division, for example 30000 of 60000 ms gives 0.5. A zero duration gives infinity
        // or NaN instead of throwing.
        val positionPct = positionMs * 1f / durationMs
        // Runs once after each reset. It also clears lastSentLessonId so that sendSnapshot can
        // send again.
        if (!started) {
            started = true
            lastSentLessonId = null
            trackEvent(LessonEvent.start, positionMs)
            watchedMs = 0
            lastPosition = positionMs
            tracker.trackEvent(
                LearnEvents.StartedVideoLesson(
                    screenName = sourceScreenName,
                    type = playerType,
                    courseId = "$courseId",
                    courseName = courseName ?: "",
                    categoryId = "$categoryId",
                    categoryName = categoryName,
                    subcategoryId = "$subcategoryId",
                    subcategoryName = subcategoryName,
                    lessonId = "$lessonId",
                    lessonName = lessonName,
                    position = this.durationMs,
                    isTeaser = fullscreen,
                    origin = sourceScreen,
                    videoPlaybackMode = playbackMode
                )
            )
        }
        // The halfway mark is sent as the completed lesson event, once per reset.
        if (!halfwayReported && positionPct >= 0.5f) {
            halfwayReported = true
            trackEvent(LessonEvent.completed, positionMs)
        }
        if (enableAutoComplete && !completed && positionPct >= 0.99f) {
            onFinished(positionMs)
        }
        // Only jumps of at least minSeekDeltaMs count, in either direction. For example, with
        // lastPosition 10000, a position of 12500 adds 2500 ms, while 11500 adds nothing and
        // leaves lastPosition unchanged, so small steps build up until they reach the threshold.
        if (abs(lastPosition - positionMs) >= minSeekDeltaMs && suppressSeek.not()) {
            watchedMs += abs(lastPosition - positionMs).toInt()
            lastPosition = positionMs
        }
        reportProgressBucket(positionMs)
    }

    /**
     * Moves the reference point without adding watched time, and turns seek counting back on.
     */
    fun setLastPosition(positionMs: Long) {
        lastPosition = positionMs
        suppressSeek = false
    }

    /**
     * The default position is lastPosition at the time of the call. No guard stops repeated calls
     * from sending duplicate events.
     */
    fun onFinished(positionMs: Long? = lastPosition) {
        completed = true
        trackEvent(LessonEvent.completed, positionMs)
        trackEvent(LessonEvent.fullCompleted, positionMs)
        tracker.trackEvent(
            LearnEvents.CompletedVideoLesson(
                screenName = sourceScreenName,
                type = playerType,
                courseId = "$courseId",
                courseName = courseName ?: "",
                categoryId = "$categoryId",
                categoryName = categoryName,
                subcategoryId = "$subcategoryId",
                subcategoryName = subcategoryName,
                lessonId = "$lessonId",
                lessonName = lessonName,
                duration = "$watchedMs",
                origin = sourceScreen,
                videoPlaybackMode = playbackMode
            )
        )
    }

    /**
     * Null course or lesson ids are sent as -1, and suppressPrefix is added to the end of the
     * event name.
     */
    private fun trackEvent(
        event: String,
        positionMs: Long?
    ) {
        if (trackOnlyPlayback && event != LessonEvent.watch) return
        val cid = courseId ?: -1
        val lid = lessonId ?: -1
        val eventName = String.format("%s%s", event, suppressPrefix)
        tracker.trackLesson(playerName, cid, lid, eventName, positionMs)
    }

    /**
     * Sends a watch event once the position is at least one bucket away from the last reported
     * bucket. For example, 125000 ms is 65000 away from 60000, so the bucket becomes 120000 and
     * that value is sent.
     */
    private fun reportProgressBucket(positionMs: Long) {
        val diff = abs(lastReportedBucket - positionMs)
        if (diff >= seekBucketMs) {
            // Synchronizing on this keeps bucket updates in order, and lastReportedBucket is
            // volatile so other threads see its new value.
            synchronized(this) {
                if (diff >= seekBucketMs) {
                    lastReportedBucket = (positionMs / seekBucketMs) * seekBucketMs
                    trackEvent(LessonEvent.watch, lastReportedBucket)
                }
            }

        }
    }
}
