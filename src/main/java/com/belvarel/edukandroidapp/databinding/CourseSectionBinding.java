/*
 * Abstract base for course section bindings that carries only one bindable NumberedLessonItem for
 * a subclass to set and bind, and declares no views of its own.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.features.learn.course.NumberedLessonItem;

public abstract class CourseSectionBinding extends ViewDataBinding {
  @Bindable
  protected NumberedLessonItem mSectionViewModel;

  protected CourseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
