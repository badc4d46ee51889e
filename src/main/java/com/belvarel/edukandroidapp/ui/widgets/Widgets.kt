/*
 * Sign-up buttons. The plain one uses the standard primary button. The Facebook one goes through
 * the general button builder with two colours: facebookBlue, read from the context the builder
 * supplies, and white.
 */
package com.belvarel.edukandroidapp.ui.widgets

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer

/** The sign-up form's buttons. */
object Widgets {
    object Buttons {
        fun signUpButton(attributes: () -> Unit) = ScreenContainer.primaryButton(attributes)
    }

    fun facebookSignUpButton(attributes: () -> Unit) =
        ScreenContainer.button({ ContextCompat.getColor(it, R.color.facebookBlue) }, { Color.WHITE }, attributes)
}
