/*
 * Declares the bindable category and view-model fields with abstract setters for a concrete
 * subclass, plus factories that inflate R.layout.category_spinner_selected_item and return the
 * typed binding.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.data.models.Category;
import com.belvarel.edukandroidapp.features.discovery.home.HomeCategories;

public abstract class CategorySpinnerSelectedItemBinding extends ViewDataBinding {
  /**
   * The concrete class reads this during executeBindings, and its setCategory sets the matching
   * dirty bit.
   */
  @Bindable
  protected Category mCategory;

  @Bindable
  protected HomeCategories mViewModel;

  protected CategorySpinnerSelectedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable Category category);

  public abstract void setViewModel(@Nullable HomeCategories viewModel);

  @NonNull
  public static CategorySpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. attachToRoot follows LayoutInflater rules
    // for adding the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategorySpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns it cast to this
    // binding type.
    return ViewDataBinding.<CategorySpinnerSelectedItemBinding>inflateInternal(inflater, R.layout.category_spinner_selected_item, root, attachToRoot, component);
  }
}
