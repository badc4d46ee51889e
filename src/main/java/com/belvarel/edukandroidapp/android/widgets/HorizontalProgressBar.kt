/*
 * Creates a progress bar from code using the platform horizontal style.
 */
package com.belvarel.edukandroidapp.android.widgets

import android.content.Context
import android.widget.ProgressBar

class HorizontalProgressBar(c: Context)
    : ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal)
