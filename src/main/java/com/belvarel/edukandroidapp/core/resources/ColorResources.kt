/*
 * Resolves a color resource id to a color value by delegating to AttrDsl.
 */
package com.belvarel.edukandroidapp.core.resources

import androidx.annotation.ColorRes
import com.belvarel.edukandroidapp.attrs.AttrDsl

object ColorResources {
    fun getColor(@ColorRes color: Int): Int = AttrDsl.getColor(color)
}
