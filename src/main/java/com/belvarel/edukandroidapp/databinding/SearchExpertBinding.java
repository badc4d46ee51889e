/*
 * Turns a count into a plural text for a layout made of a container, a text view and a recycler
 * view. setCount or setVariable record the change in dirty bits and ask for a rebind, and
 * executeBindings later reads and clears those bits. Bit 0x1 marks a new count, while 0x2 marks a
 * full invalidation that also applies the font.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.R;

public class SearchExpertBinding extends SearchAuthorsListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The recycler view is stored in slot 2 of the bindings array and passed to the superclass.
    sViewsWithIds.put(R.id.authorsRecyclerView, 2);
  }

  // views
  @NonNull
  private final LinearLayout expertContainer;

  @NonNull
  private final TextView expertText;

  public SearchExpertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: the container in 0, the text in 1 and the recycler in 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SearchExpertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2]
        );
    this.expertContainer = (LinearLayout) bindings[0];
    this.expertContainer.setTag(null);
    this.expertText = (TextView) bindings[1];
    this.expertText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, since a full rebind already covers a pending count change.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 19 maps to setCount, and any other id returns false.
    if (19 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a count set during the pass schedules a
    // new rebind and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer count = mCount;

    int count1 = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null count unboxes to 0.
      count1 = ViewDataBinding.safeUnbox(count);
    }

    java.lang.String countJavalangStringFormatAndroidExpChsDatabindingComEdukAndroidappAndroidBindingBindingAdaptersResourcesGetQuantityStringCount1 = null;

    // With count 1 or 5, getQuantityString picks whichever plural form the locale uses for that
    // number.
    if ((dirtyFlags & 0x3L) != 0) {

      // read expertText.getResources().getQuantityString(R.plurals.search_expert, count)
      countJavalangStringFormatAndroidExpChsDatabindingComEdukAndroidappAndroidBindingBindingAdaptersResourcesGetQuantityStringCount1 = expertText.getResources().getQuantityString(R.plurals.search_expert, count1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.expertText, countJavalangStringFormatAndroidExpChsDatabindingComEdukAndroidappAndroidBindingBindingAdaptersResourcesGetQuantityStringCount1);
    }
    // The font does not depend on the count, so only a full invalidation reapplies it.
    if ((dirtyFlags & 0x2L) != 0) {

      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.expertText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
