/*
 * Abstract binding for the list_item_course_certificate layout, with five views as public final
 * fields. It holds three bindable models (a CourseItemFormatter, a DatedLessonItem and a
 * CourseViewModel) whose setters a concrete subclass implements. That subclass assigns the models
 * and updates the views; this class only stores the views and inflates the layout.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;
import com.belvarel.edukandroidapp.features.learn.course.DatedLessonItem;

public abstract class ListItemCourseCertificateBinding extends ViewDataBinding {

  /**
   * CourseCardBindingImpl2 assigns this and the other two model fields directly in its setters
   * before requesting a rebind.
   */
  @Bindable
  protected CourseItemFormatter mCourseActionsModel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final UrlImageView courseThumbnail;

  @NonNull
  public final TextView durationText;

  @Bindable
  protected DatedLessonItem mCourseViewModel;

  @Bindable
  protected CourseViewModel mCourseStatusModel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * View parameters arrive in the order title, subtitle, date, thumbnail, duration, and each is
   * stored once in its final field.
   */
  @SuppressWarnings("deprecation")
  protected ListItemCourseCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView dateText,
      UrlImageView courseThumbnail, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.courseThumbnail = courseThumbnail;
    this.durationText = durationText;
  }

  public abstract void setCourseActionsModel(@Nullable CourseItemFormatter courseActionsModel);

  public abstract void setCourseViewModel(@Nullable DatedLessonItem courseViewModel);

  public abstract void setCourseStatusModel(@Nullable CourseViewModel courseStatusModel);

  @NonNull
  public static ListItemCourseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("deprecation")
  @Deprecated
  @NonNull
  public static ListItemCourseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_course_certificate under root, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<ListItemCourseCertificateBinding>inflateInternal(inflater, R.layout.list_item_course_certificate, root, attachToRoot, component);
  }
}
