package com.belvarel.edukandroidapp.entrepreneur.survey.domain

import io.reactivex.Single

/** Where the survey result screens read the user's entrepreneur profile from. */
interface EntrepreneurSurveyRepository {
    fun loadEntrepreneurProfile(id: Int): Single<SurveyResult>
}
