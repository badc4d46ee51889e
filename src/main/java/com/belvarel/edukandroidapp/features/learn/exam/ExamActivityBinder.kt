package com.belvarel.edukandroidapp.features.learn.exam

interface ExamActivityBinder {
    fun bind(activity: ExamActivity)
}
