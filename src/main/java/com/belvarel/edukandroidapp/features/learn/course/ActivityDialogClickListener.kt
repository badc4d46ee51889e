/*
 * A dialog button listener that, whatever button it receives, starts the category selector screen
 * from the course activity.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.base.AppIntents
import android.content.DialogInterface

internal class ActivityDialogClickListener(private val activity: CourseActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface?, which: Int) {
        activity.startActivity(AppIntents.categorySelectorIntent(activity))
    }
}
