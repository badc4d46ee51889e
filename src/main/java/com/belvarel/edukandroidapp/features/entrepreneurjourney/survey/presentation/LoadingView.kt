package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

interface LoadingView {
    /**
     * Hides the loading UI.
     */
    fun hideLoading()

    /**
     * The entrepreneur survey banner's call to action was clicked.
     */
    fun onCtaClicked()
}
