package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.utils.ViewPagerAdapterBase
import trikita.anvil.RenderableView

class ExamPageAdapter(val examFragment: ExamLayout) : ViewPagerAdapterBase() {

    // One page per question plus the final result page
    override fun getCount(): Int = examFragment.examViewModel.questionCount + 1

    override fun createPage(position: Int): RenderableView =
        ExamStateView(this, position, examFragment.context)
}
