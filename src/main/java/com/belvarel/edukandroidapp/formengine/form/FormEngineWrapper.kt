/*
 * Stateless mapping function that wraps each Form it is given in a new FormNavigator; as an
 * object, one instance is shared everywhere.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.Form
import com.belvarel.edukandroidapp.formengine.FormNavigator
import io.reactivex.functions.Function

internal object FormEngineWrapper : Function<Form, FormNavigator> {
    override fun apply(form: Form): FormNavigator = FormNavigator(form)
}
