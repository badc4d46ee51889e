package com.belvarel.edukandroidapp.attrs.resources

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.belvarel.edukandroidapp.attrs.AttrDsl

// Resources resolved in the context of the view Anvil is rendering.

fun color(@ColorRes color: Int): Int = AttrDsl.getColor(color)

fun drawable(@DrawableRes drawable: Int): Drawable = AttrDsl.getDrawable(drawable)
