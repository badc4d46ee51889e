/*
 * Backs the DownloadsFragment list with OfflineCourseEntity rows. Assigning courses replaces the
 * whole list, and each row shows the course's title and authorsName in item_downloaded_course. A
 * tap on a row hands that course back to the fragment's openCourse.
 */
package com.belvarel.edukandroidapp.ui.offline.downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.edukandroidapp.R

/**
 * Rows of [DownloadsFragment]: title and authors of each downloaded course.
 */
class DownloadedCoursesAdapter(
    private val fragment: DownloadsFragment
) : RecyclerView.Adapter<DownloadedCoursesAdapter.Holder>() {

    var courses: List<OfflineCourseEntity> = emptyList()
        set(value) {
            field = value
            // Every row is redrawn, because no diff between the old and new lists is taken; an
            // empty list leaves zero rows.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_downloaded_course, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
        holder.title.text = course.title
        holder.authors.text = course.authorsName
        // A new listener is made on each bind and captures this position's course, so a recycled
        // row opens the course it now shows.
        holder.itemView.setOnClickListener(CourseClickListener(fragment, course))
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.downloaded_course_title)
        val authors: TextView = view.findViewById(R.id.downloaded_course_authors)
    }

    private class CourseClickListener(
        private val fragment: DownloadsFragment,
        private val course: OfflineCourseEntity
    ) : View.OnClickListener {
        override fun onClick(view: View?) = fragment.openCourse(course)
    }
}
