/*
 * Renders a course as a fixed-size white card with 4dp corners and 2dp elevation. Its foreground
 * drawable comes from Backgrounds.foregroundFor. The inner layout is handed to CourseCardContent,
 * and the card's children reach the course and the ChatOnboardingView2 through this instance's
 * fields.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.ui.Backgrounds
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.foreground
import trikita.anvil.DSL.relativeLayout
import trikita.anvil.cardview.v7.CardViewv7DSL.cardBackgroundColor
import trikita.anvil.cardview.v7.CardViewv7DSL.cardElevation
import trikita.anvil.cardview.v7.CardViewv7DSL.preventCornerOverlap
import trikita.anvil.cardview.v7.CardViewv7DSL.radius

internal class CourseCard(
        internal val parent: ChatOnboardingView2,
        internal val course: Course
) : Anvil.Renderable {
    override fun view() {
        // On a tablet the card is 8dp taller (238dp instead of 230dp) at the same 256dp width.
        if (DeviceUtils.isTablet(parent.c)) {
            size(dip(256), dip(238))
        } else {
            size(dip(256), dip(230))
        }

        margin(dip(4))
        // With overlap prevention off, CardView adds no extra inner padding to keep content clear
        // of the rounded corners.
        preventCornerOverlap(false)
        radius(dip(4f))
        cardBackgroundColor(Color.WHITE)
        cardElevation(2f)
        foreground(ContextCompat.getDrawable(parent.context, Backgrounds.foregroundFor(parent.context)))
        relativeLayout(CourseCardContent(this@CourseCard))
    }
}
