package com.belvarel.edukandroidapp

import e.b.d.f_2

internal object ErrorLogger : f_2<Throwable> { override fun accept(error: Throwable) {} }
