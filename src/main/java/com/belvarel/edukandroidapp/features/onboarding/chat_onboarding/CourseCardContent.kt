/*
 * Fills the card's RelativeLayout with an image, the shared course component positioned by
 * AvatarLayout, a title and a subtitle. TitleTextView anchors below R.id.image and
 * SubtitleTextView below R.id.title_text, and both read the course through parent.parent.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.attrs.ImageDsl
import com.belvarel.edukandroidapp.ui.components.Components
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.textView

internal class CourseCardContent(
        internal val parent: CourseCard
) : Anvil.Renderable {
    override fun view() {
        size(MATCH, MATCH)

        ImageDsl.imageView(ChatOnboardingImageRenderer(this@CourseCardContent))
        Components.show(parent.course, parent.parent, AvatarLayout)
        textView(TitleTextView(this@CourseCardContent))
        textView(SubtitleTextView(this@CourseCardContent))
    }

}
