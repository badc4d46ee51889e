/*
 * Builds FormViewModel instances for ViewModelProvider, handing each one the repository and
 * session manager given to this factory.
 */
package com.belvarel.edukandroidapp.formengine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.formengine.form.FormViewModel

class FormViewModelFactory2(
    private val formEngineRepository: FormEngineRepository,
    private val sessionManager: SessionManager
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is never checked: each call builds a new FormViewModel and
        // casts it to T.
        return (FormViewModel(
            formEngineRepository = formEngineRepository,
            sessionManager = sessionManager
        )) as T
    }
}
