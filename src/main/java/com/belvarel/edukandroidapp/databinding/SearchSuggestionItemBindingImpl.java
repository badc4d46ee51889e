/*
 * Binds a search suggestion row. Three setters store a SearchSuggestion, an Integer position and a
 * SearchPresenter, each setting its own dirty bit (0x1, 0x2, 0x4) and requesting a rebind.
 * executeBindings acts only on the full-bind bit 0x8, wiring the click listener and the light
 * font. A click reads the current suggestion, position and presenter and passes the first two to
 * onSuggestionSelected, so the row reports the values last set, not those seen at bind time.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchSuggestionItemBindingImpl extends SearchSuggestionItemBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  /**
   * Created in the constructor with source id 1. The click callback ignores the id, so any click
   * on textView takes the same path.
   */
  @Nullable
  private final android.view.View.OnClickListener itemClickListener;

  public SearchSuggestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout maps to one view, bindings[0], which is handed to the parent as its textView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SearchSuggestionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
      );
    this.textView.setTag(null);
    setRootTag(root);
    // listeners
    itemClickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the only bit executeBindings tests. A pass triggered by setter bits 0x1 to 0x4
        // alone therefore changes no view.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 16, 26 and 25 map to suggestion, position and view model. Each cast throws
    // ClassCastException on a wrong type, and other ids return false.
    if (16 == variableId) {
      setSuggestion((com.belvarel.edukandroidapp.data.models.SearchSuggestion) variable);
    }
    else if (26 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (25 == variableId) {
      setViewModel((com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSuggestion(@Nullable com.belvarel.edukandroidapp.data.models.SearchSuggestion Suggestion) {
    this.mSuggestion = Suggestion;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    // Position is a boxed Integer and may be null. It reaches the presenter unchanged when the row
    // is clicked.
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belvarel.edukandroidapp.data.models.SearchSuggestion suggestion = mSuggestion;
    java.lang.Integer position = mPosition;
    com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter viewModel = mViewModel;

    // The listener and font are applied only on a full invalidation, which invalidateAll triggers
    // from the constructor.
    if ((dirtyFlags & 0x8L) != 0) {

      this.textView.setOnClickListener(this.itemClickListener);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.textView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // suggestion
    com.belvarel.edukandroidapp.data.models.SearchSuggestion suggestion = mSuggestion;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter viewModel = mViewModel;
    // position
    java.lang.Integer position = mPosition;



    // Only the presenter is null-checked, so a null suggestion or position still reaches
    // onSuggestionSelected. For example, with position 2 and a presenter set, a tap calls
    // onSuggestionSelected(suggestion, 2).
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {





      viewModel.onSuggestionSelected(suggestion, position);
    }
  }
}
