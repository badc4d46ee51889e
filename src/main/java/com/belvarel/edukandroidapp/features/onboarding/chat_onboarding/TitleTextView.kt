/*
 * Shows the course title in bold under the card image, using the title size and style, line
 * spacing of 1.2 set through AttrDsl, and at most two lines ending in an ellipsis.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.graphics.Typeface
import android.text.TextUtils
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.ui.Backgrounds.Sizes
import com.belvarel.edukandroidapp.ui.Backgrounds.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.below
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.text
import trikita.anvil.BaseDSL.typeface
import trikita.anvil.DSL.ellipsize
import trikita.anvil.DSL.id
import trikita.anvil.DSL.maxLines

internal class TitleTextView(
        private val parent: CourseCardContent
) : Anvil.Renderable {
    override fun view() {
        // SubtitleTextView anchors below this id, so changing it breaks the subtitle's placement.
        id(R.id.title_text)
        below(R.id.image)
        Sizes.title()
        TextStyles.title()
        text(parent.parent.course.title)
        AttrDsl.setLineSpacing(1.2f)
        // The bottom padding is 0; the gap before the subtitle comes from the subtitle's own 10dp
        // top margin.
        padding(dip(10), dip(6), dip(10), 0)
        typeface(null, Typeface.BOLD)
        maxLines(2)
        ellipsize(TextUtils.TruncateAt.END)
    }

}
