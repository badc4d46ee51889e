/*
 * Declares the abstract binding for the search screen root. It holds final references to its
 * toolbar, its search view and three recycler views (filters, suggestions, results), plus a
 * bindable SearchPresenter that subclasses store through setViewModel. It also offers inflate
 * helpers for the search layout.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter;

public abstract class SearchRootBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchPresenter mViewModel;

  /**
   * The parameter order differs from the field order, and each view is assigned to its field by
   * name, so callers must pass filters first and suggestions fourth.
   */
  protected SearchRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filtersRecyclerView, RecyclerView resultsRecyclerView, SearchView searchView,
      RecyclerView suggestionsRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchView = searchView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SearchPresenter viewModel);

  @NonNull
  public static SearchRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<SearchRootBinding>inflateInternal(inflater, R.layout.search__root, null, false, component);
  }
}
