/*
 * Inflates layoutId with this ViewGroup as the parent for layout params. When attachToRoot is
 * true, the view is added to this group and the group itself is returned.
 */
package com.belvarel.edukandroidapp.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
  return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}
