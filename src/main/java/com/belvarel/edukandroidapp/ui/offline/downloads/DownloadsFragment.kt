/*
 * Lists the stored offline courses, shows an empty-state text when there are none, and opens a
 * course's offline lessons on tap. It observes two OfflineCourseService LiveData streams: courses
 * arrive through onChanged into the adapter, and download records are kept in records. After each
 * emission of either stream, the latest courses and records go to syncCourses on an IO thread. The
 * service is fetched in onCreate, which must run before onViewCreated subscribes.
 */
package com.belvarel.edukandroidapp.ui.offline.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.corepersistence.room.dao.CourseDownloadRecord
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.utils.GraphHolder
import io.reactivex.schedulers.Schedulers

/**
 * Downloads tab: the courses that have downloaded lessons; a course opens its offline lessons. Each change of the
 * stored courses or lessons syncs the courses (OfflineCourseService.syncCourses: thumbnails, courses left without lessons).
 */
class DownloadsFragment : Fragment(), Observer<List<OfflineCourseEntity>> {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var offlineCourseService: OfflineCourseService

    private val adapter = DownloadedCoursesAdapter(this)

    /**
     * Cleared in onDestroyView so the fragment does not keep the old view while it has none.
     */
    private var emptyText: TextView? = null

    /**
     * Stays null until offlineItems first emits, and is passed to the sync as null until then.
     */
    private var records: List<CourseDownloadRecord>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offlineCourseService = GraphHolder.resolveGraph(requireActivity().application).apiService
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_course_list, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        emptyText = view.findViewById<TextView>(R.id.empty_text).apply { setText(R.string.downloads_empty) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties both observers to the current view, so they stop
        // at onDestroyView and are added again for a new view.
        offlineCourseService.offlineCourses.observe(viewLifecycleOwner, this)
        offlineCourseService.offlineItems.observe(viewLifecycleOwner, Observer { records = it; syncCourses() })
    }

    override fun onDestroyView() {
        emptyText = null
        super.onDestroyView()
    }

    override fun onChanged(value: List<OfflineCourseEntity>) {
        adapter.courses = value
        emptyText?.visibility = if (adapter.courses.isEmpty()) View.VISIBLE else View.GONE
        syncCourses()
    }

    private fun syncCourses() {
        val courses = adapter.courses
        // Both values are read on the main thread, so the IO task works on the lists as they were
        // when it was scheduled. For example, if the courses emit first, that sync gets null
        // records.
        val items = records
        Schedulers.io().scheduleDirect { offlineCourseService.syncCourses(courses, items) }
    }

    fun openCourse(course: OfflineCourseEntity) {
        startActivity(AppIntents.offlineLessonsIntent(requireContext(), course.id))
    }
}
