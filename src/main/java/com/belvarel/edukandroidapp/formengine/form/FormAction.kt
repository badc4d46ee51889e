/*
 * Actions a form view can dispatch: load the form, reset it, or submit one Answer.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.Answer

sealed class FormAction {
    class LoadAction : FormAction()
    class ResetAction : FormAction()
    data class SubmitAnswerAction(val formAnswer: Answer) : FormAction()
}
