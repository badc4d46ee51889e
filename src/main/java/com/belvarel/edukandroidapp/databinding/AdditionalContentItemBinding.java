/*
 * Abstract base binding for an additional-content list row. It exposes the row's single TextView
 * and holds two bindable variables, a CoursePresenter2 and an AdditionalContent, which a concrete
 * subclass stores and rebinds through the abstract setters. The static inflate methods build a
 * binding from the course__additional_content_item layout, and the three-argument form passes the
 * default binding component.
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
import com.belvarel.edukandroidapp.data.models.AdditionalContent;
import com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2;

public abstract class AdditionalContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @Bindable
  protected CoursePresenter2 mItemViewModel;

  @Bindable
  protected AdditionalContent mAdditionalContent;

  /**
   * Subclasses pass in the TextView found in the layout, so nameView stays the same view for the
   * binding's whole life.
   */
  protected AdditionalContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setItemViewModel(@Nullable CoursePresenter2 itemViewModel);

  public abstract void setAdditionalContent(@Nullable AdditionalContent additionalContent);

  @NonNull
  public static AdditionalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding object created for it,
    // typed as this base class.
    return ViewDataBinding.<AdditionalContentItemBinding>inflateInternal(inflater, R.layout.course__additional_content_item, root, attachToRoot, component);
  }
}
