/*
 * Top-level button shortcuts: primary and secondary forward to the shared design-system buttons,
 * while iconButton renders a plain ImageButton with the caller's attributes.
 */
package com.belvarel.edukandroidapp.ui.anvil.components.buttons

import android.widget.ImageButton
import com.belvarel.edukandroidapp.ui.components.buttons.standard.ScreenContainer
import trikita.anvil.BaseDSL

fun primaryButton(attributes: () -> Unit) = ScreenContainer.primaryButton(attributes)

fun secondaryButton(attributes: () -> Unit) = ScreenContainer.secondaryButton(attributes)

fun iconButton(attributes: () -> Unit) = BaseDSL.v(ImageButton::class.java, attributes)
