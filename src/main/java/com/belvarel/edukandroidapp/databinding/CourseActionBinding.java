/*
 * Holds a design-system Button that callers can reach and a bindable
 * SeeAllRelatedCoursesViewModel. A subclass supplies the button through the constructor.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.designsystem.Button;
import com.belvarel.edukandroidapp.features.learn.course.SeeAllRelatedCoursesViewModel;

public abstract class CourseActionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Bindable
  protected SeeAllRelatedCoursesViewModel mViewModel;

  protected CourseActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    // The button is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
