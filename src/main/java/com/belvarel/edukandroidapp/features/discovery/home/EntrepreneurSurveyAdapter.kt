/*
 * Extends the course-list adapter with one extra row type, a survey banner, for any entry in
 * viewModel.courseLists that is a SurveyGreetingItem. getItemViewType returns SURVEY_TYPE for
 * those entries and defers to the parent otherwise. onCreateViewHolder inflates the banner layout
 * for that type, and onBindViewHolder binds the item to its SurveyCtaViewHolder.
 * CourseListAdapter2 creates and binds every other type.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.belvarel.edukandroidapp.databinding.EntrepreneurSurveyBanner
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyGreetingItem
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.LoadingView
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyCtaViewHolder
import com.belvarel.edukandroidapp.uiparts.courselistcollection.BindingViewHolder
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ContinueWatchingViewModel
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListAdapter2
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewHelper
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel
import com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig

class EntrepreneurSurveyAdapter(
    context: Context,
    layoutInflater: LayoutInflater,
    viewModel: CourseListsViewModel,
    viewHelper: CourseListViewHelper,
    appInstanceViewModel: CourseListViewModel?,
    continueWatchingVM: ContinueWatchingViewModel?,
    private val surveyViewModel: LoadingView?,
    enrollmentHelper: EnrollmentHelper,
    viewPagerLayoutConfig: ViewPagerLayoutConfig
) :
    CourseListAdapter2(
        context,
        layoutInflater,
        viewModel,
        viewHelper,
        appInstanceViewModel,
        continueWatchingVM,
        enrollmentHelper,
        viewPagerLayoutConfig
    ) {

    /**
     * The type is recomputed from the position, so the cast matches the holder that
     * onCreateViewHolder built for SURVEY_TYPE.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val newViewType = getItemViewType(position)
        when (newViewType) {
            // Binding happens only when surveyViewModel is set, and the item is read back from
            // courseLists at the same position.
            SURVEY_TYPE ->
                if (surveyViewModel != null)
                    (holder as SurveyCtaViewHolder).bindViewModel(viewModel.courseLists!![position] as SurveyGreetingItem)
            else ->
                super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When courseLists is null, or the position is past its end, the parent decides the type.
        // For example, with 3 lists, position 3 goes straight to super.
        if (position >= (viewModel.courseLists?.size ?: 0)) return super.getItemViewType(position)
        // A null entry also falls back to the parent's type.
        val viewModel = viewModel.courseLists?.get(position) ?: return super.getItemViewType(position)
        return when (viewModel) {
            is SurveyGreetingItem -> SURVEY_TYPE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Only SURVEY_TYPE is built here. surveyViewModel must be non-null by then, because it is
     * unwrapped with !! for the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            SURVEY_TYPE -> {
                val surveyCtaBinding = EntrepreneurSurveyBanner.inflate(layoutInflater, parent, false)
                SurveyCtaViewHolder(
                    surveyCtaBinding.root,
                    surveyCtaBinding,
                    this.surveyViewModel!!
                )
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * SURVEY_TYPE must stay clear of the view types CourseListAdapter2 uses, or the when branches
     * here would take over the parent's rows.
     */
    companion object {
        // View type of the entrepreneur survey banner
        const val SURVEY_TYPE = 8
    }
}
