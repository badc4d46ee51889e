/*
 * Base class for layouts bound to a Course: holds the bindable mCourse field and makes each
 * concrete binding implement setCourse to store it.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.data.models.Course;

public abstract class CourseDataBinding extends ViewDataBinding {
  @Bindable
  protected Course mCourse;

  protected CourseDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourse(@Nullable Course course);
}
