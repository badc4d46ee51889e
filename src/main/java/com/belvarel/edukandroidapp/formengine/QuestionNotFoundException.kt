/*
 * Exception whose message names the missing question ID; Form logs it instead of throwing it.
 */
package com.belvarel.edukandroidapp.formengine

class QuestionNotFoundException(private val questionId: Int) :
    Exception("Requested Question not found in Form with id: $questionId")
