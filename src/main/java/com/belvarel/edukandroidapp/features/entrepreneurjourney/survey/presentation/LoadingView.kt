package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

interface LoadingView {
    /**
     * Hides the loading UI.
     */
    fun hideLoading()
}
