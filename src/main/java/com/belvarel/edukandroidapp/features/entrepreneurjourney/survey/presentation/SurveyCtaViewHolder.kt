/*
 * RecyclerView holder for the survey call-to-action banner. It puts the supplied LoadingView into
 * the banner binding as its view model, and takes the title text from the greeting item.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import android.view.View
import com.belvarel.edukandroidapp.databinding.EntrepreneurSurveyBanner
import com.belvarel.edukandroidapp.uiparts.courselistcollection.BindingViewHolder

class SurveyCtaViewHolder(
    rootView: View,
    binding: EntrepreneurSurveyBanner,
    private val eventsListener: LoadingView
) : BindingViewHolder<EntrepreneurSurveyBanner>(rootView, binding) {

    fun bindViewModel(viewModel: SurveyGreetingItem) {
        // The inherited binding is nullable, so it is copied into a local before the null check;
        // nothing is bound when it is null.
        val localBinding: EntrepreneurSurveyBanner? = binding
        if (localBinding != null) {
            localBinding?.setViewModel(eventsListener)
            localBinding.ctaBannerTitle.text = viewModel.userGreetingMessage
            // Flushes the data-binding changes right away, so a recycled row does not show the
            // previous item's values for a frame.
            localBinding.executePendingBindings()
        }
    }
}
