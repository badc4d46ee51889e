/*
 * Implements the toolbar-and-list binding for the offline lessons screen and keeps the toolbar
 * title in step with an OfflineLessonsViewModel. The list and toolbar views are passed up to
 * RecyclerToolbarBinding's constructor, and mViewModel is an inherited field written by
 * setViewModel. setViewModel raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings
 * reacts to either bit by reading getTitle and setting it as the toolbar title.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsViewModel;

public class ToolbarRecyclerBinding extends RecyclerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list has an id but no binding expression, so this map places it in slot 2; slot 1
        // holds the toolbar and slot 0 the root container.
        sViewsWithIds.put(R.id.list, 2);
    }

    @NonNull
    private final RelativeLayout container;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the view model's BR id; any other id returns false without changing state.
        if (25 == variableId) {
            setViewModel((OfflineLessonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineLessonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The mask is copied and cleared under the lock, so a setViewModel call during this pass
        // schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = null;
        OfflineLessonsViewModel viewModel = mViewModel;

        // Either bit triggers the update. With a null view model the title is set to null, which
        // clears any earlier title.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                descriptionText = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(descriptionText);
        }
    }
}
