/*
 * Binds the update-preferences screen, whose only bound work is applying fonts to three text views
 * on a full invalidation. The purposes and categories lists and their loading bars are located by
 * id and handed to the superclass. The presenter stored by setViewModel is not read by
 * executeBindings.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesPresenter;

public class UpdatePreferencesBindingImpl extends UpdatePreferencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 hold the id-only views: the loading bar and list for purposes, then the
        // same pair for categories.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purposes_loading, 4);
        sViewsWithIds.put(R.id.purposes_recycler_view, 5);
        sViewsWithIds.put(R.id.categories_loading, 6);
        sViewsWithIds.put(R.id.categories_recycler_view, 7);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public UpdatePreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: 0 is the CoordinatorLayout root, 1 to 3 are the text views kept
        // here, and 4 to 7 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdatePreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is categories loading, categories list, container, purposes
        // loading, purposes list, which is why the slots appear as 6, 7, 0, 4, 5.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so every full invalidation reapplies
                // the three fonts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((UpdatePreferencesPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdatePreferencesPresenter ViewModel) {
        // Stores the presenter without setting a dirty bit, notifying or requesting a rebind, so
        // no bind pass follows from this call.
        this.mViewModel = ViewModel;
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
        // Sets the light font on the first two text views and the regular font on the third. The
        // presenter bit 0x1 is never tested, so nothing here depends on the presenter.
        if ((dirtyFlags & 0x2L) != 0) {
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.mboundView1, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.mboundView2, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.mboundView3, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
        }
    }

    /**
     * Starts as all ones but is set to 0x2 by the constructor's invalidateAll before the first
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
