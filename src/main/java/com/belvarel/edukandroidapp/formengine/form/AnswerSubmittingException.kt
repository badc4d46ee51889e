/*
 * Marks an error raised while saving an answer, keeping its cause as an ApplicationException.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.base.ApplicationException

class AnswerSubmittingException(
    error: Throwable
) : ApplicationException(error)
