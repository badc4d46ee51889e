/*
 * Exposes the About tab's authors list, description and release-date views as public final fields,
 * alongside a bindable CourseViewModel. It also provides factories that inflate
 * R.layout.course__about_tab into a typed binding. The concrete subclass supplies the views
 * through the constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;

public abstract class CourseAboutTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authorsRecyclerView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView releaseDateText;

  @Bindable
  protected CourseViewModel mViewModel;

  protected CourseAboutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authorsRecyclerView, TextView descriptionText, TextView releaseDateText) {
    // The views arrive already located by the subclass. They are stored once here and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorsRecyclerView = authorsRecyclerView;
    this.descriptionText = descriptionText;
    this.releaseDateText = releaseDateText;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @NonNull
  public static CourseAboutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseAboutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the inflated binding cast to this type. root and attachToRoot follow
    // LayoutInflater semantics.
    return ViewDataBinding.<CourseAboutTabBinding>inflateInternal(inflater, R.layout.course__about_tab, root, attachToRoot, component);
  }
}
