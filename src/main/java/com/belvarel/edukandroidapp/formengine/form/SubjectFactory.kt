package com.belvarel.edukandroidapp.formengine.form

import e.b.b.CompositeDisposable

internal object SubjectFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
