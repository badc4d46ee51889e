/*
 * Lists one downloaded course's stored lessons by name and size; tapping a lesson opens its
 * offline screen, and the list-bottom button reaches the course page through the view model.
 * onCreate injects the view model and gives it the course id from the activity's intent and a
 * callback that starts the course screen. All of this must happen before onCreateView binds both
 * layouts to the view model. onViewCreated then observes the lessons and loads the course.
 */
package com.belvarel.edukandroidapp.ui.offline.lessons

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.databinding.OfflineLessonsListBottomBinding
import com.belvarel.edukandroidapp.databinding.RecyclerToolbarBinding
import com.belvarel.edukandroidapp.utils.GraphHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The downloaded lessons of one course (hosted by SingleFragmentActivity); a lesson opens the offline player, the
 * list-bottom button the course page.
 */
class OfflineLessonsFragment : Fragment(), Observer<List<OfflineLessonEntity>> {

    lateinit var viewModel: OfflineLessonsViewModel

    /**
     * Non-null only between onCreateView and onDestroyView. If the course load finishes after the
     * view is gone, the safe call skips the rebinding.
     */
    private var binding: RecyclerToolbarBinding? = null

    private val adapter = LessonsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GraphHolder.resolveGraph(requireActivity().application).plus(FragmentComponent()).inject(this)
        // A missing extra gives 0, and lessons and course are then looked up for id 0.
        viewModel.courseId = requireActivity().intent.getIntExtra(COURSE_ID_KEY, 0)
        viewModel.courseOpener = { startActivity(AppIntents.courseIntent(requireContext(), it, false)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RecyclerToolbarBinding>(inflater, R.layout.offline_lessons__root, container, false)
        binding.setViewModel(viewModel)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // With attachToRoot true, the bottom section is added to the root as its last child and
        // bound to the same view model.
        OfflineLessonsListBottomBinding.inflate(inflater, binding.root as ViewGroup, true).setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lessons.observe(viewLifecycleOwner, this)
        // loadCourse stores the title on an IO thread. Setting the view model again on the main
        // thread makes the binding read the new title, and a failure is only logged.
        viewModel.loadCourse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { binding?.setViewModel(viewModel) }, Consumer { Timber.e(it) })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onChanged(value: List<OfflineLessonEntity>) {
        adapter.lessons = value
    }

    /** Rows: name and size of each stored lesson. */
    private inner class LessonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var lessons: List<OfflineLessonEntity> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = lessons.size

        /**
         * The platform two-line row is used, text1 for the name and text2 for the size, so no
         * holder subclass with fields is needed.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val lesson = lessons[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = lesson.name
            // The size is taken as bytes; for example, 1500000 is shown as roughly 1.5 MB.
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = Formatter.formatShortFileSize(holder.itemView.context, lesson.size)
            // Being an inner class lets the row reach the fragment's startActivity; each bind
            // replaces the listener with one for this row's lesson.
            holder.itemView.setOnClickListener { startActivity(AppIntents.offlineLessonIntent(requireContext(), lesson.id)) }
        }
    }

    companion object {
        /**
         * Extra read from the hosting activity's intent in onCreate.
         */
        const val COURSE_ID_KEY = "OfflineLessonsFragment.courseId"
    }
}
