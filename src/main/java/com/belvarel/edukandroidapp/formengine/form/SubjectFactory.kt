/*
 * Function object that returns a new, empty CompositeDisposable on every invocation.
 */
package com.belvarel.edukandroidapp.formengine.form

import io.reactivex.disposables.CompositeDisposable

internal object SubjectFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
