/*
 * Declares three bindable variables for a lesson list row: a lesson summary item, the course view
 * model and a course item formatter. It exposes no child views. A caller gets an instance through
 * inflate, sets the variables through the abstract setters that a subclass implements, and reads
 * them back through the getters that return the protected fields.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;

public abstract class ListItemSimplifiedLessonBinding extends ViewDataBinding {

  @Bindable
  protected com.belvarel.edukandroidapp.features.learn.course.LessonSummaryItem mLessonItem;

  @Bindable
  protected com.belvarel.edukandroidapp.features.learn.course.CourseViewModel mCourseViewModel;

  @Bindable
  protected com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter mCourseActionsModel;

  /**
   * Takes no view arguments, so this class gives callers no direct handle on any child of the row;
   * only the root from the superclass is reachable.
   */
  protected ListItemSimplifiedLessonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can decide how the value is used; getLessonItem returns the stored
   * field and is null before any call.
   */
  public abstract void setLessonItem(@Nullable com.belvarel.edukandroidapp.features.learn.course.LessonSummaryItem LessonItem);

  @Nullable
  public com.belvarel.edukandroidapp.features.learn.course.LessonSummaryItem getLessonItem() {
    return mLessonItem;
  }

  public abstract void setCourseViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel CourseViewModel);

  @Nullable
  public com.belvarel.edukandroidapp.features.learn.course.CourseViewModel getCourseViewModel() {
    return mCourseViewModel;
  }

  public abstract void setCourseActionsModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter CourseActionsModel);

  @Nullable
  public com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter getCourseActionsModel() {
    return mCourseActionsModel;
  }

  @NonNull
  public static ListItemSimplifiedLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so custom adapters registered there apply
    // to this row as well.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemSimplifiedLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns a general binding here, so the result is cast to this class before
    // it is returned.
    return (ListItemSimplifiedLessonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_simplified_lesson, root, attachToRoot, bindingComponent);
  }
}
