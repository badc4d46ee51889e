/*
 * Wraps the certification remote data source. The certificate lookup, the paged certificate list
 * and the final exam fetch pass straight through. submitFinalExam turns an unsuccessful HTTP
 * response into a typed error through ErrorParser, with two mappings on the "base" field. As a
 * result, an incomplete course and an exam that cannot be redone each surface as their own
 * exception type.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.CertificateListResponse
import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.ErrorMapping
import com.belvarel.edukandroidapp.data.datasources.remote.ErrorParser
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.data.models.ExamSubmission
import com.belvarel.edukandroidapp.data.models.FinalExamSubmission
import io.reactivex.Observable
import retrofit2.HttpException

/**
 * Certificates of the user and the final exams that grant them.
 */
class CertificationService(private val certificationRemoteDataSource: CertificationRemoteDataSource) {

    fun getCertificate(courseId: Int): Observable<Certificate> = certificationRemoteDataSource.certificate(courseId)

    fun listCertificates(page: Int, perPage: Int): Observable<CertificateListResponse> =
        certificationRemoteDataSource.list(page, perPage)

    fun getFinalExam(courseId: Int): Observable<Exam> = certificationRemoteDataSource.getFinalExam(courseId)

    fun submitFinalExam(courseId: Int, submission: ExamSubmission): Observable<FinalExamSubmission> =
        certificationRemoteDataSource.submitFinalExam(courseId, submission).flatMap {
            // A response outside 2xx becomes Observable.error instead of a value, so subscribers
            // get the mapped exception in onError. A "base" error matching ErrorParser.INCOMPLETE,
            // for example, maps to ProgressNotCompletedException.
            if (it.isSuccessful) Observable.just(it.body()!!)
            else Observable.error(ErrorParser().processError(HttpException(it), listOf(
                ErrorMapping("base", ErrorParser.INCOMPLETE, ProgressNotCompletedException::class.java),
                ErrorMapping("base", ErrorParser.NOT_AVAILABLE, NotAvailableToRedoException::class.java))))
        }
}
