package com.belvarel.edukandroidapp.features.learn.course

import java.util.Date

class DatedLessonItem(private val position: Int, val isLive: Boolean, val isReplay: Boolean, val date: Date?, name: String? = null) : NamedItem(name)
