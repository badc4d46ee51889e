/*
 * Contract with one method, through which an implementation is handed the FormActivity it works
 * with.
 */
package com.belvarel.edukandroidapp.formengine

import com.belvarel.edukandroidapp.formengine.form.FormActivity

interface FormRenderer {


    fun injectFormActivity(activity: FormActivity)
}
