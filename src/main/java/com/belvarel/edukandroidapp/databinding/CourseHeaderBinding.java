/*
 * Abstract base for course header bindings. It holds three bindable variables, a DatedLessonItem,
 * a CourseViewModel and a CourseItemFormatter, which subclasses store through their own setters,
 * plus the titleView TextView fixed at construction. It declares no abstract setters, so callers
 * use the subclass's setters or setVariable.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;
import com.belvarel.edukandroidapp.features.learn.course.DatedLessonItem;

public abstract class CourseHeaderBinding extends ViewDataBinding {
  @Bindable
  protected DatedLessonItem mHeaderViewModel;

  @Bindable
  protected CourseViewModel mEnrollmentViewModel;

  @Bindable
  protected CourseItemFormatter mTitleViewModel;

  @NonNull
  public final TextView titleView;

  protected CourseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
