/*
 * Binds one selectable search option to a single CheckedTextView. The SearchFilter held in mSort
 * supplies the label and checked state, and the SearchPresenter held in mFilter receives the tap.
 * mDirtyFlags uses bit 1 for a new mSort, bit 2 for a new mFilter and bit 4 for a full rebind.
 * executeBindings redraws the text and check mark when bit 1 or bit 4 is set, and attaches the
 * listener and font only on bit 4. Changing the presenter alone needs no redraw, because the click
 * handler reads both fields at tap time.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.features.discovery.search.SearchFilter;
import com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;
import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily;

public class SearchCheckedItemBindingImpl extends SearchFilterItemBinding implements ClickListener.ClickHandler {

   @Nullable
   private static final IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final CheckedTextView mboundView0;
   @Nullable
   private final View.OnClickListener mCallback1;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public SearchCheckedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      // One slot only, because the CheckedTextView is itself the root view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private SearchCheckedItemBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      super(bindingComponent, root, 0);
      // invalidateAll overwrites this -1 mask with 4, and since 4 & 5 is nonzero the first pass
      // still sets the text, the check state, the listener and the font.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (CheckedTextView)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.mCallback1 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      SearchFilter searchFilter = this.mSort;
      SearchPresenter searchPresenter = this.mFilter;
      // The mask 5 combines bits 1 and 4. For example, setFilter alone leaves the flags at 2, and
      // 2 & 5 = 0, so nothing is redrawn.
      long sortDirty = dirtyFlags & 5L;
      boolean selected = false;
      String label = null;
      // When searchFilter is null, label stays null and selected stays false, so the view is
      // cleared and unchecked.
      if (sortDirty != 0L && searchFilter != null) {
         label = searchFilter.getLabel();
         selected = searchFilter.isSelected();
      }

      if ((4L & dirtyFlags) != 0L) {
         this.mboundView0.setOnClickListener(this.mCallback1);
         BindingAdapters.bindCustomFont(this.mboundView0, FontFamily.UBUNTU_BOLD);
      }

      if (sortDirty != 0L) {
         TextViewBindingAdapter.setText(this.mboundView0, label);
         this.mboundView0.setChecked(selected);
      }

   }

   /**
    * Passes the current mSort, which may be null, to selectFilter. Without a presenter the tap
    * does nothing.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      SearchFilter searchFilter = this.mSort;
      SearchPresenter presenter = this.mFilter;
      boolean hasPresenter;
      if (presenter != null) {
         hasPresenter = true;
      } else {
         hasPresenter = false;
      }

      if (hasPresenter) {
         presenter.selectFilter(searchFilter);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * Id 16 goes to setSort and id 25 to setFilter; any other id returns false.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled = true;
      if (16 != variableId) {
         handled = false;
         if (25 == variableId) {
            this.setFilter((SearchPresenter)value);
            handled = true;
         }
      } else {
         this.setSort((SearchFilter)value);
      }

      return handled;
   }

   @Override
   public void setSort(@Nullable SearchFilter sort) {
      this.mSort = sort;
      synchronized (this) {
         // Bit 1 alone is enough for the next pass to redraw the label and check state, because
         // the mask 5 includes it.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(16);
      super.requestRebind();
   }

   @Override
   public void setFilter(@Nullable SearchPresenter filter) {
      this.mFilter = filter;
      synchronized (this) {
         // Bit 2 falls outside both masks in executeBindings, so a new presenter triggers a pass
         // that changes no views.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(25);
      super.requestRebind();
   }
}
