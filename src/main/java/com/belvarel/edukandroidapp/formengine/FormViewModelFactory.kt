/*
 * Builds the form view model by passing the repository and session manager to
 * FormViewModelFactory2, in the opposite order from this method's parameters.
 */
package com.belvarel.edukandroidapp.formengine

import com.belvarel.edukandroidapp.data.SessionManager

class FormViewModelFactory{

    fun createViewModel(sessionManager: SessionManager, formEngineRepository: FormEngineRepository) =
        FormViewModelFactory2(formEngineRepository, sessionManager)

}
