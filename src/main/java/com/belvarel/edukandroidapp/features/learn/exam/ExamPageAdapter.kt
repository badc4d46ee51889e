package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.utils.ViewPagerAdapterBase
import trikita.anvil.RenderableView

class ExamPageAdapter(val examFragment: ExamLayout) : ViewPagerAdapterBase() {

    // One page per question plus the final result page; a lesson exam's question is followed by its response and feedback pages
    override fun getCount(): Int = examFragment.examViewModel.run { if (examType == Exam.Type.EVALUATION) questionCount * 3 + 2 else questionCount + 1 }

    override fun createPage(position: Int): RenderableView =
        ExamStateView(this, position, examFragment.context)
}
