/*
 * Supplies a new, empty CompositeDisposable on every call, as a singleton that can be used
 * wherever a function is expected.
 */
package com.belvarel.edukandroidapp.formengine.form

import io.reactivex.disposables.CompositeDisposable

internal object DisposablesFactory : () -> CompositeDisposable {

    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
