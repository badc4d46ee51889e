package com.belvarel.edukandroidapp.ui.attrs

import android.view.View
import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.attrs.AttrDsl

// The attributes of AttrDsl under the names the exam screen calls them.

fun collapseMode(mode: Int) = AttrDsl.setCollapseMode(mode)

fun lineSpacing(multiplier: Float) = AttrDsl.setLineSpacing(multiplier)

fun navigationClickListener(listener: View.OnClickListener?) = AttrDsl.setNavigationClickListener(listener)

fun color(@ColorRes color: Int): Int = AttrDsl.getColor(color)
