/*
 * Base class for a search item holding an authors RecyclerView and a bindable Integer count, with
 * an abstract setter for the count. The static inflate methods build it from the
 * search__authors_list_item layout. The three-argument form supplies DataBindingUtil's default
 * component to the four-argument form, which calls inflateInternal.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.R;

public abstract class SearchAuthorsListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authorsRecyclerView;

  @Bindable
  protected Integer mCount;

  protected SearchAuthorsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authorsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorsRecyclerView = authorsRecyclerView;
  }

  public abstract void setCount(@Nullable Integer count);

  /**
   * With attachToRoot true the inflated view is added to root, following LayoutInflater's rules.
   * With false, root supplies only layout parameters.
   */
  @NonNull
  public static SearchAuthorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAuthorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component is passed through as an Object, so any value the caller supplies reaches
    // inflateInternal unchanged.
    return ViewDataBinding.<SearchAuthorsListItemBinding>inflateInternal(inflater, R.layout.search__authors_list_item, root, attachToRoot, bindingComponent);
  }
}
