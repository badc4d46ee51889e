package com.belvarel.edukandroidapp

import com.belvarel.edukandroidapp.data.models.AbTest
import e.b.d.f_2

internal object AbTestsConsumer : f_2<List<AbTest>> { override fun accept(t: List<AbTest>) {} }
