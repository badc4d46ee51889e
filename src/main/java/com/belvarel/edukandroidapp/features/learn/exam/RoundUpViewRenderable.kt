/*
 * Builds the pill-shaped label in the result panel that states how many answers were correct out
 * of the total number of questions. It is aligned with the top edge of the exam_result_check view.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.CENTER_VERTICAL
import android.view.View
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.style.TextStyles.defaultText
import com.belvarel.edukandroidapp.ui.style.TextStyles.resultInfoText
import com.belvarel.edukandroidapp.ui.style.TextStyles.textColorResource
import trikita.anvil.Anvil
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.alignTop
import trikita.anvil.BaseDSL.centerHorizontal
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.backgroundResource
import trikita.anvil.DSL.gravity

internal class RoundUpViewRenderable(val parent: ResultPanelView) : Renderable {
    override fun view() {
        size(dip(160), dip(42))
        margin(0, dip(32), 0, 0)
        gravity(CENTER_HORIZONTAL or CENTER_VERTICAL)
        centerHorizontal()
        alignTop(R.id.exam_result_check)
        backgroundResource(R.drawable.exam_result_info_background)
        defaultText()
        resultInfoText()
        textColorResource(R.color.white)

        // questionCount is passed twice: first to choose the plural form, then as a format
        // argument. With 3 correct out of 5 questions the call becomes getQuantityString(id, 5, 3,
        // 5), so the plural form follows the total, not the correct count.
        text(
            parent.parent.owner.context.resources.getQuantityString(
                R.plurals.exam_correct_answers,
                parent.parent.owner.examViewModel.questionCount,
                parent.parent.owner.examViewModel.countCorrectAnswers(),
                parent.parent.owner.examViewModel.questionCount
            )
        )

        // Each render adds the current view to the owner's roundUpViews. Nothing here removes
        // entries, so repeated renders can add the same view again if that collection keeps
        // duplicates.
        parent.parent.owner.roundUpViews.add(Anvil.currentView<View>())
    }
}
