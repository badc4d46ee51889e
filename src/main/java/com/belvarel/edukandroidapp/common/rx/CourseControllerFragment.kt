/*
 * A base tab fragment that shows a controller's courses in a RecyclerView, with a progress bar
 * while loading and an empty-state text. Subclasses inject the controller in onCreate and start
 * the load in loadCourses. Each onResume registers the fragment as listener, shows the progress
 * bar and reloads. onCoursesLoaded then hides the progress bar, puts a new adapter over the
 * controller's items and toggles the empty text. Card taps open the course screen, and enroll
 * changes show a toast.
 */
package com.belvarel.edukandroidapp.common.rx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemAdapter
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseListView
import com.belvarel.edukandroidapp.utils.GraphHolder

/**
 * A tab that shows, as course cards, the courses its [CourseController] loads.
 */
abstract class CourseControllerFragment : Fragment(), CourseListView, CourseController.Listener {

    /**
     * Set by inject during onCreate and first used in onResume, so it is in place before any load
     * starts.
     */
    lateinit var presenter: CourseController
    lateinit var toastViewManager: ToastViewManager

    private var recyclerView: RecyclerView? = null
    private var emptyText: TextView? = null
    private var progressBar: View? = null

    /** Text shown when there are no courses. */
    protected abstract val emptyTextRes: Int

    protected abstract fun inject(graph: AppComponent)

    /** Asks the presenter for this tab's courses. */
    protected abstract fun loadCourses()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view exists, so presenter and toastViewManager are ready by
        // the time onResume uses them.
        inject(GraphHolder.resolveGraph(requireActivity().application))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_course_list, container, false)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        emptyText = view.findViewById<TextView>(R.id.empty_text).apply { setText(emptyTextRes) }
        progressBar = view.findViewById(R.id.progress_bar)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume, just before loading, so the results of this
        // load reach the current fragment instance.
        presenter.setListener(this)
        progressBar?.visibility = View.VISIBLE
        loadCourses()
    }

    /**
     * The views are dropped here. A result that arrives after the view is gone then only meets
     * nulls, which the safe calls in onCoursesLoaded skip.
     */
    override fun onDestroyView() {
        recyclerView = null
        emptyText = null
        progressBar = null
        super.onDestroyView()
    }

    override fun onCoursesLoaded() {
        progressBar?.visibility = View.GONE
        // A new adapter over the same items list on each load, rather than notifying the old one.
        recyclerView?.adapter = CourseItemAdapter(presenter.items, this)
        emptyText?.visibility = if (presenter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun openCourse(course: Course) {
        // The last argument is true when the course has a transmission.
        startActivity(AppIntents.courseIntent(requireContext(), course.id, course.transmission != null))
    }

    override fun setEnrolling(course: Course, enroll: Boolean) {
        if (enroll) toastViewManager.showEnrolledInCourseToast(requireActivity(), course)
        else toastViewManager.showUnenrolledInCourseToast(requireActivity(), course)
    }
}
