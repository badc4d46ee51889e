/*
 * Exposes a course card's authors text, favourite toggle, image and title as public final views,
 * together with a bindable RelatedCourseViewModel item. A subclass finds the views and passes them
 * in.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.features.learn.course.RelatedCourseViewModel;

public abstract class CourseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorsText;

  @NonNull
  public final CheckedTextView favouriteButton;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected RelatedCourseViewModel mItem;

  protected CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorsText, CheckedTextView favouriteButton, UrlImageView imageView,
      TextView titleText) {
    // Each view is assigned once here. The subclass clears their tags and binds them.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorsText = authorsText;
    this.favouriteButton = favouriteButton;
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
