/*
 * Shows one author's details and courses, driven by AuthorViewModel. Setup injects dependencies,
 * binds the layout, attaches itself as the view model's view, wires the course list to the view
 * model's courses, then starts loading. Each later renderAuthor call rebinds the data and
 * refreshes the list. Enrollment toasts and course navigation arrive through the CourseListView
 * callbacks.
 */
package com.belvarel.edukandroidapp.features.discovery.author

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.databinding.AuthorDetailBinding
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemAdapter
import javax.inject.Inject

/**
 * The AuthorActivity shows the details of a given author
 */
class AuthorActivity : BaseActivity(), AuthorView {
    @Inject
    lateinit var viewModel : AuthorViewModel
    @Inject
    lateinit var toastViewManager: ToastViewManager

    lateinit var binding: AuthorDetailBinding

    /**
     * Order matters: injection must come before viewModel is used, and the binding must exist
     * before setupCoursesList and before loadAuthor's immediate renderAuthor call.
     */
    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        graph.createAuthorComponent(AuthorModule(this))
            .inject(this)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.author__root)
        viewModel.view = this
        setupCoursesList()
        // A missing extra gives author id 0, which is passed to the service as is.
        viewModel.loadAuthor(intent.getIntExtra(AUTHOR_ID_PARAM, 0))
    }

    private fun setupCoursesList() {
        binding.coursesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.coursesRecyclerView.adapter = CourseItemAdapter(viewModel.courses, this)
        binding.coursesRecyclerView.isNestedScrollingEnabled = true
    }

    companion object {
        private const val AUTHOR_ID_PARAM = "AuthorActivity.authorIdParam"
    }

    override fun renderAuthor() {
        supportActionBar?.title = viewModel.presentedName
        binding.setViewModel(viewModel)

        // Needed because AuthorLoadSuccessConsumer refills viewModel.courses in place while the
        // adapter stays the same.
        binding.coursesRecyclerView.adapter?.notifyDataSetChanged()
        binding.executePendingBindings()
    }

    override fun setEnrolling(course: Course, enrolled: Boolean) {
        if (enrolled) {
            toastViewManager.showEnrolledInCourseToast(this, course)
        } else {
            toastViewManager.showUnenrolledInCourseToast(this, course)
        }
    }

    override fun openCourse(course: Course) {
        val intent = AppIntents.intents.courseIntent(
            this, course.id, isTransmission = course.transmission != null)
        startActivity(intent)
    }

    override fun screenName(): String = "author"
}
