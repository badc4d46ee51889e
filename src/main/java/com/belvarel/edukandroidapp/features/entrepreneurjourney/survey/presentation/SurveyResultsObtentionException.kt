/*
 * Wraps the Throwable raised while obtaining survey results as an ApplicationException.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import com.belvarel.edukandroidapp.base.ApplicationException

class SurveyResultsObtentionException(error: Throwable) : ApplicationException(error)
