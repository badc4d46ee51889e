package com.belvarel.edukandroidapp.formengine

/** The form screen's DI module, as FormActivity names it. */
typealias FormViewModelModule = FormViewModelFactory
