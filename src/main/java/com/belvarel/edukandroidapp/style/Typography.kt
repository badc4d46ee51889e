package com.belvarel.edukandroidapp.style

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

/**
 * The app's text faces: the three Ubuntu weights, set on inflated TextViews (toasts, data binding) and, through
 * [Fonts.textStyles], on the TextView Anvil is rendering. The font files are not in the tree, so each weight maps to
 * the closest system family.
 */
object Typography {

    object Fonts {

        enum class FontFamily(private val familyName: String, private val style: Int) {
            UBUNTU_REGULAR("sans-serif", Typeface.NORMAL),
            UBUNTU_LIGHT("sans-serif-light", Typeface.NORMAL),
            UBUNTU_BOLD("sans-serif", Typeface.BOLD);

            fun typeface(): Typeface = Typeface.create(familyName, style)
        }

        /** The three weights under the names other style objects give them (FontFamily, FontType). */
        open class Families {
            @JvmField val UBUNTU_REGULAR = FontFamily.UBUNTU_REGULAR
            @JvmField val UBUNTU_LIGHT = FontFamily.UBUNTU_LIGHT
            @JvmField val UBUNTU_BOLD = FontFamily.UBUNTU_BOLD
        }

        object TextStyles {
            fun applyFont(textView: TextView, context: Context, fontFamily: FontFamily) {
                textView.typeface = fontFamily.typeface()
            }

            fun load(view: TextView, context: Context, font: FontFamily) {
                applyFont(view, context, font)
            }
        }

        /** Text styles for the view being rendered by Anvil. */
        val textStyles = AnvilTextStyles()

        class AnvilTextStyles {
            fun load(context: Context, fontFamily: FontFamily) {
                BaseDSL.typeface(fontFamily.typeface())
            }

            fun applySmall() {
                BaseDSL.textSize(BaseDSL.sip(SMALL_TEXT_SP))
            }

            fun applyBody() {
                BaseDSL.textSize(BaseDSL.sip(BODY_TEXT_SP))
            }

            fun reset() {
                BaseDSL.typeface(Typeface.DEFAULT)
                applyBody()
            }

            fun size(sp: Float) {
                BaseDSL.textSize(BaseDSL.sip(sp))
            }

            fun face(fontFamily: FontFamily) {
                BaseDSL.typeface(fontFamily.typeface())
            }

            fun face(fontFamily: FontFamily, style: Int) {
                BaseDSL.typeface(fontFamily.typeface(), style)
            }

            fun colorResource(@ColorRes color: Int) {
                DSL.textColor(ContextCompat.getColor(Anvil.currentView<View>().context, color))
            }

            fun allCaps() {
                DSL.allCaps(true)
            }

            /** Vertical padding in dp around the text. */
            fun spacing(topDp: Int, bottomDp: Int) {
                BaseDSL.padding(0, BaseDSL.dip(topDp), 0, BaseDSL.dip(bottomDp))
            }
        }

        private const val SMALL_TEXT_SP = 12f
        private const val BODY_TEXT_SP = 14f
    }
}
