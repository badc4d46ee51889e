package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.ExamRemoteDataSource
import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.data.models.ExamSubmission
import io.reactivex.Observable

/**
 * Implementation that allows exam operations via the remote data source.
 *
 * @property examRemoteDataSource The implementation of the remote data source.
 */
class ExamRepository(
    private val examRemoteDataSource: ExamRemoteDataSource) {
    /**
     * Allows to get an exam by ID.
     *
     * @param id the exam ID.
     * @return the upstream Observable<Exam>.
     */
    fun getExam(id: Int?): Observable<Exam> {
        return examRemoteDataSource.getExam(id).flatMap(ExamMinScoreMapper)
    }

    /**
     * Allows to submit an exam by ID.
     *
     * @param examId the exam ID.
     * @param examSubmission the exam submission object.
     * @return the upstream Observable<Unit>.
     */
    fun submitExam(examId: Int, examSubmission: ExamSubmission): Observable<Unit> {
        return examRemoteDataSource.submitExam(examId, examSubmission)
    }
}
