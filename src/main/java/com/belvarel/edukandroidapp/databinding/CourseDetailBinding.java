/*
 * Declares two bindable inputs, a CourseDisplayHelper and a CourseViewModel, with abstract setters
 * for a concrete subclass. No views are exposed.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;

public abstract class CourseDetailBinding extends ViewDataBinding {
  @Bindable
  protected CourseDisplayHelper mCourse;

  @Bindable
  protected CourseViewModel mViewModel;

  protected CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the binding component, root and count of observed fields straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourse(@Nullable CourseDisplayHelper course);

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);
}
