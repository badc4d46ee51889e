/*
 * Moves the close button and seek bar while the exam pager scrolls. They slide in with the second
 * page, are hidden on the last page during round-up, and reset to rest on later pages.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import androidx.viewpager.widget.ViewPager
import com.belvarel.edukandroidapp.features.learn.exam.ExamViewModel.ExamStep

class ExamPageChangeListener internal constructor(private val fragment: ExamLayout) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, rate: Float, pixels: Int) {
        if (position == 0 && rate > 0) {
            fragment.closeButton?.alpha = 1f
            fragment.seekBar?.alpha = 1f
            // pixels/rate recovers the page width, so for example width 1000 at rate 0.25 gives
            // 250/0.25*0.75 = 750, which keeps the controls at page 1's edge; the rate > 0 check
            // prevents division by zero.
            val translation = (1 - rate) * (pixels / rate)
            fragment.closeButton?.translationX = translation
            fragment.seekBar?.translationX = translation
        } else if (fragment.examViewModel.step == ExamStep.ROUND_UP) {
            // On the last page during round-up the controls are hidden; on earlier pages they
            // scroll left with the page.
            if (position == fragment.examAdapter.count - 1) {
                fragment.closeButton?.alpha = 0f
                fragment.seekBar?.alpha = 0f
            } else {
                fragment.closeButton?.alpha = 1f
                fragment.seekBar?.alpha = 1f
                fragment.closeButton?.translationX = (-pixels).toFloat()
                fragment.seekBar?.translationX = (-pixels).toFloat()
            }
        } else if (position > 0) {
            fragment.closeButton?.alpha = 1f
            fragment.seekBar?.alpha = 1f
            fragment.closeButton?.translationX = 0f
            fragment.seekBar?.translationX = 0f
        }
    }

    override fun onPageSelected(position: Int) {}
}
