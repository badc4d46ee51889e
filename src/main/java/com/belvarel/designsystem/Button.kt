/*
 * Subclass of MaterialButton adding no behaviour; @JvmOverloads emits the standard view
 * constructors inflation needs.
 */
package com.belvarel.designsystem

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr)
