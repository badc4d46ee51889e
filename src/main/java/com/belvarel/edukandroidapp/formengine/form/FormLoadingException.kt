/*
 * Wraps a throwable raised while loading a form in the app's ApplicationException type.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.base.ApplicationException

class FormLoadingException(error: Throwable) : ApplicationException(error)
