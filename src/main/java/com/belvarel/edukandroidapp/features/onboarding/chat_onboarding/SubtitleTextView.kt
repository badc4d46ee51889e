/*
 * Shows the course's author names at the card's bottom-left, below the title and to the left of
 * the enrollment button. The text stays on a single line and ends in an ellipsis when too long.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.text.TextUtils
import android.view.Gravity
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.Backgrounds.Sizes
import com.belvarel.edukandroidapp.ui.Backgrounds.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.alignParentBottom
import trikita.anvil.BaseDSL.alignParentLeft
import trikita.anvil.BaseDSL.below
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.text
import trikita.anvil.BaseDSL.toLeftOf
import trikita.anvil.DSL.ellipsize
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.id
import trikita.anvil.DSL.maxLines

internal class SubtitleTextView(
        private val parent: CourseCardContent
) : Anvil.Renderable {
    override fun view() {
        id(R.id.subtitle_text)
        // below only resolves if a sibling in the same RelativeLayout carries R.id.title_text,
        // which TitleTextView sets.
        below(R.id.title_text)
        toLeftOf(R.id.enrollment_button)
        alignParentBottom()
        alignParentLeft()
        // Placed both below the title and against the parent bottom, the view stretches between
        // them, and BOTTOM gravity keeps the text at its lower edge.
        gravity(Gravity.BOTTOM)
        margin(dip(10), dip(10), dip(10), dip(12))
        Sizes.subtitle()
        TextStyles.subtitle()
        text(parent.parent.course.authorsNames())
        maxLines(1)
        ellipsize(TextUtils.TruncateAt.END)
    }
}
