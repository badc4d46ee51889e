/*
 * Lets callers change a proportional view's aspect ratio and maximum width.
 */
package com.belvarel.edukandroidapp.android.widgets.proportional

interface ProportionalView {

    fun setLayoutAspectRatio(layoutAspectRatio: Float)
    fun setMaxWidth(maxWidth: Int)

}
