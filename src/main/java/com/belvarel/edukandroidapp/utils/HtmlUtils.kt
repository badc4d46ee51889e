/*
 * Wraps Html.fromHtml so callers make one call on every API level. From API 24 up it passes the
 * flags, defaulting to FROM_HTML_MODE_LEGACY. Below 24 it uses the deprecated overload, which
 * ignores option.
 */
package com.belvarel.edukandroidapp.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlUtils {
    companion object HtmlHelper {
        fun fromHtml(html: String?, option: Int? = null, imageGetter: Html.ImageGetter? = null, tagHandler: Html.TagHandler? = null): Spanned {
            return if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(html, option ?: Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html, imageGetter, tagHandler)
            }
        }
    }
}
