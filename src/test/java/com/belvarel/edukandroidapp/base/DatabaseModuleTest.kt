/*
 * Builds the real Room database and repositories through DatabaseModule under Robolectric, then
 * checks what each repository writes and reads back. Blocking repository calls run on one
 * single-thread worker, because Room refuses the main thread. LiveData queries are awaited by
 * idling the main looper. Each test starts from the module built in the field initialisers and
 * closes the database and the worker afterwards. A Single that finds no row is treated as empty
 * through Room's EmptyResultSetException.
 */
package com.belvarel.edukandroidapp.base

import android.os.Looper
import androidx.lifecycle.LiveData
import com.belvarel.corepersistence.room.dao.CourseDownloadRecord
import com.belvarel.corepersistence.room.entity.Category2
import com.belvarel.corepersistence.room.entity.DownloadStatus
import com.belvarel.edukandroidapp.data.models.AbTest
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Lesson
import com.belvarel.edukandroidapp.data.models.VideoData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The Room database as DatabaseModule wires it, used the way the offline-download and saved-course code uses it. */
@RunWith(RobolectricTestRunner::class)
class DatabaseModuleTest {
    /**
     * Room opens the file lazily on the first query, not when it is built. That lets a test write
     * a database file after these fields are set, as long as it does so before any query runs.
     */
    private val module = DatabaseModule(RuntimeEnvironment.getApplication())
    private val database = module.provideDatabase()
    private val courses = module.provideOfflineRepository(
        module.provideOfflineCourseDao(database), module.provideOfflineLessonDao(database))
    private val savedCourses = module.provideSavedCourseRepository(module.provideSavedCourseDao(database))
    private val categories = module.provideCategoryRepository(module.provideCategoryDao(database))
    private val abTests = module.provideAbTestRepository(module.provideAbTestDao(database))
    /**
     * A single thread runs the io blocks in the order they are submitted, so writes in one block
     * are finished before a later block reads.
     */
    private val worker = Executors.newSingleThreadExecutor()

    private val course = Course(id = 42, title = "Bolo de pote", authors = listOf(Author(name = "Ana"), Author(name = "Rui")),
        _imageUrl = "https://cdnhmg.example/42.jpg", categories = listOf(Category(id = 3, name = "Culinária")))
    private fun lesson(id: Int, size: Long) = Lesson(id = id, name = "Aula $id", duration = 300, thumbnailImage = "https://cdn.example/$id.jpg",
        videos = listOf(VideoData(360, "https://cdn.example/$id.mp4", size)))

    /** Room refuses the main thread: run the database work on a worker, as the app does. */
    private fun <T> io(block: () -> T): T = worker.submit(Callable(block)).get()

    /**
     * observeForever activates the LiveData so its query runs. The loop then idles the main looper
     * and polls up to 500 times, 10 ms apart (about 5 s). A null value never counts as delivered.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("LiveData never delivered")
    }

    @After
    fun close() {
        database.close()
        worker.shutdown()
    }

    @Test
    fun storesADownloadedCourseAndItsLessonsAndReadsThemBack() {
        io {
            courses.insertCourse(course, downloadId = 7)
            courses.createLesson(course.id, lesson(5, 1000), videoDownloadId = 50, videoThumbnailDownloadId = 51, order = 2)
        }
        // The course's authors come back joined with a comma and a space, so two authors A and B
        // read as "A, B". The category for tracking is the course's first category. The stored
        // thumbnail request takes the download id 7 given to insertCourse and starts PENDING.
        val stored = io { courses.getCourseById(42).blockingGet() }
        assertEquals("Ana, Rui", stored.authorsName)
        assertEquals("https://cdn.example/42.jpg", stored.thumbnailDownloadRequest.sourceUrl)
        assertEquals(7L, stored.thumbnailDownloadRequest.id)
        assertEquals(DownloadStatus.PENDING, stored.thumbnailDownloadRequest.status)
        assertEquals(Category2(3, "Culinária"), stored.categoryForTracking)
        // Looking a lesson up by its video download id (50) gives the same record as looking it up
        // by lesson id. The order argument (2) is stored as its position.
        val byKey = io { courses.getLessonByKey(50).blockingGet() }
        assertEquals(io { courses.getLessonById(5).blockingGet() }, byKey)
        assertEquals(listOf(42, 2, 1000L, "https://cdn.example/5.mp4", 51L),
            listOf(byKey.courseId, byKey.position, byKey.size, byKey.videoDownloadRequest.sourceUrl, byKey.thumbnailDownloadRequest.id))
    }

    @Test
    fun savesTheDownloadStateOfALesson() {
        // The block's value is the lesson returned by createLesson, which the test then changes
        // and saves.
        val lesson = io {
            courses.insertCourse(course, downloadId = 7)
            courses.createLesson(course.id, lesson(5, 1000), 50, 51, 0)
        }
        lesson.videoDownloadRequest.progress = 1f
        lesson.videoDownloadRequest.uri = "file:///downloads/5.mp4"
        lesson.videoDownloadRequest.status = DownloadStatus.SUCCESS
        lesson.progress.currentTimeInMs = 1500
        io { courses.saveLesson(lesson) }
        assertEquals(lesson, io { courses.getLessonById(5).blockingGet() })

        // New file ids re-key the lesson under download id 60, reset its video request to PENDING
        // and keep its source URL.
        io { courses.saveLessonFiles(lesson, videoDownloadId = 60, thumbnailDownloadId = 61) }
        val redownload = io { courses.getLessonByKey(60).blockingGet() }
        assertEquals(DownloadStatus.PENDING, redownload.videoDownloadRequest.status)
        assertEquals("https://cdn.example/5.mp4", redownload.videoDownloadRequest.sourceUrl)
    }

    @Test
    fun listsTheLessonsOfACourseInOrderAndSumsThemPerCourse() {
        io {
            courses.insertCourse(course, downloadId = 7)
            courses.createLesson(course.id, lesson(9, 300), 90, 91, 1)
            courses.createLesson(course.id, lesson(5, 700), 50, 51, 0)
        }
        // Lesson 9 was stored with order 1 and lesson 5 with order 0, so reading by position gives
        // [5, 9]. The per-course record adds them up: course 42 has 2 lessons of 300 + 700 = 1000
        // bytes.
        assertEquals(listOf(5, 9), courses.getLessonsForCourse(42).await().map { it.id })
        assertEquals(listOf(CourseDownloadRecord(42, 2, 1000L)), courses.getAllLessons().await())
        assertEquals(listOf(42), courses.getAllCourses().await().map { it.id })
    }

    @Test
    fun deletingACourseDeletesItsLessons() {
        val stored = io {
            courses.insertCourse(course, downloadId = 7).also { courses.createLesson(course.id, lesson(5, 1000), 50, 51, 0) }
        }
        // Deleting the course also removes its lesson 5, without a separate lesson delete.
        io { courses.deleteCourse(stored) }
        assertTrue(io { courses.getLessonById(5).isEmpty() })
        io {
            courses.insertCourse(course, downloadId = 7)
            courses.deleteAllCourses()
        }
        assertTrue(io { courses.getCourseById(42).isEmpty() })
    }

    @Test
    fun remembersWhichCoursesAreSaved() {
        io {
            savedCourses.saveCourse(1)
            savedCourses.saveCourses(listOf(2, 3))
            savedCourses.removeSavedCourse(2)
        }
        // Course 2 was saved and then removed, and course 4 was never saved, so courses 1 to 4
        // read as true, false, true, false.
        assertEquals(listOf(true, false, true, false),
            io { listOf(1, 2, 3, 4).map { savedCourses.isCourseSaved(it).blockingGet() } })
    }

    @Test
    fun aBatchOfSavedCoursesReplacesTheStoredOnes() {
        io {
            savedCourses.saveCoursesInBatch(listOf(1, 2))
            savedCourses.saveCoursesInBatch(listOf(2, 3))
        }
        // The second batch replaces the first rather than adding to it: 1 drops out, 2 stays, and
        // 3 comes in.
        assertEquals(listOf(false, true, true), io { listOf(1, 2, 3).map { savedCourses.isCourseSaved(it).blockingGet() } })
    }

    @Test
    fun storesCategoriesAndAbTestGroups() {
        io {
            categories.saveCategories(listOf(Category(id = 3, name = "Culinária", color = "#ff0000", imageUrl = null, courseCount = 12)))
            abTests.saveAbTests(listOf(AbTest(name = "test_185_offline_premium", groupName = "variation_a")))
        }
        val category = io { categories.getAllCategories().blockingGet() }.single()
        // A null image URL is read back as an empty string. The other fields round-trip as given.
        assertEquals(listOf(3, "Culinária", "#ff0000", "", 12), listOf(category.id, category.name, category.color, category.imageUrl, category.courseCount))
        assertEquals(listOf("test_185_offline_premium" to "variation_a"), io { abTests.getAllAbTests().blockingGet() }.map { it.name to it.groupName })
    }

    @Test
    fun clearingTheDatabaseEmptiesEveryTable() {
        io {
            courses.insertCourse(course, downloadId = 7)
            courses.createLesson(course.id, lesson(5, 1000), 50, 51, 0)
            savedCourses.saveCourse(1)
            categories.saveCategories(listOf(Category(id = 3, name = "Culinária")))
            abTests.saveAbTests(listOf(AbTest(name = "t", groupName = "g")))
            // The clear runs in the same io block, after all the writes.
            module.provideEdukRepository(database).clear()
        }
        assertTrue(io { courses.getCourseById(42).isEmpty() && courses.getLessonById(5).isEmpty() })
        assertFalse(io { savedCourses.isCourseSaved(1).blockingGet() })
        assertTrue(io { categories.getAllCategories().blockingGet().isEmpty() && abTests.getAllAbTests().blockingGet().isEmpty() })
    }

    @Test
    fun aDatabaseLeftAtTheFirstSchemaByAnOlderAppIsRebuilt() {
        // The path uses the same file name as EdukDatabaseFactory's DATABASE_NAME.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("eduk-database").apply { parentFile!!.mkdirs() }
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE saved_courses (id INTEGER NOT NULL PRIMARY KEY)")
            // A version-1 file with a table of that shape stands where the database will open. The
            // save and read below pass only if opening the database accepts or replaces this file.
            version = 1
            close()
        }
        io { savedCourses.saveCourse(1) }
        assertTrue(io { savedCourses.isCourseSaved(1).blockingGet() })
    }

    /**
     * Success maps to false and EmptyResultSetException to true. onErrorReturn also turns any
     * other error into false instead of throwing.
     */
    private fun <T> io.reactivex.Single<T>.isEmpty(): Boolean =
        map { false }.onErrorReturn { it is androidx.room.EmptyResultSetException }.blockingGet()
}
