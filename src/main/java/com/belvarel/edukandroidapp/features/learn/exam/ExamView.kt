/*
 * Defines the display operations an exam screen must implement, covering each state from intro and
 * loading through progress and submission to results, certificate and errors. Implementers must
 * also satisfy EventTrackable.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Certificate

interface ExamView: EventTrackable {
    fun showError()
    fun showExam()
    fun showProgress(progress: Int)
    fun dismiss()
    fun showIntro()
    fun showCertificateLoadingError()
    fun showFailed()
    fun showLoading()
    fun showCertificate(certificate: Certificate)
    fun showLoadError(error: Throwable)
    fun showResults()
    fun showSubmitting()
    fun showRetry()
}
