/*
 * Base class for a search filter item with two bindable fields, a SearchPresenter called filter
 * and a SearchFilter called sort, each set through its own abstract setter. The static inflate
 * methods build it from the search__filter_item layout. The three-argument form supplies
 * DataBindingUtil's default component to the four-argument form, which calls inflateInternal.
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
import com.belvarel.edukandroidapp.features.discovery.search.SearchFilter;
import com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter;

public abstract class SearchFilterItemBinding extends ViewDataBinding {
  @Bindable
  protected SearchPresenter mFilter;

  @Bindable
  protected SearchFilter mSort;

  protected SearchFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFilter(@Nullable SearchPresenter filter);

  public abstract void setSort(@Nullable SearchFilter sort);

  /**
   * With attachToRoot true the inflated view is added to root. With false, root supplies only
   * layout parameters.
   */
  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as an Object and passed unchanged to inflateInternal along with the
   * layout id.
   */
  @NonNull
  @Deprecated
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchFilterItemBinding>inflateInternal(inflater, R.layout.search__filter_item, root, attachToRoot, bindingComponent);
  }
}
