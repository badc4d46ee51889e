/*
 * Turns a REST entrepreneur profile into a domain survey result: type, strength and weakness go
 * through their domain conversions while both scores are copied as is. As an object, one stateless
 * instance serves every map call.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.data

import com.belvarel.edukandroidapp.entrepreneur.survey.domain.SurveyResult
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyEntrepreneurProfile
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.toDomainValue
import io.reactivex.functions.Function

object ProfileMapper : Function<SurveyEntrepreneurProfile, SurveyResult> {
    override fun apply(profile: SurveyEntrepreneurProfile): SurveyResult {
        return SurveyResult(profile.type.toDomainValue(), profile.totalScore, profile.maxScore,
                profile.strength.toDomainValue(), profile.weakness.toDomainValue())
    }
}
