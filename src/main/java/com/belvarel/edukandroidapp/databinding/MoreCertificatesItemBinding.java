/*
 * Sets up the more-certificates row by mapping the LinearLayout root and the title. On its binding
 * pass it gives the title the regular font and a left drawable loaded from ic_more_certificates.
 * No variables exist, so only the constructor and invalidateAll set the single static dirty bit,
 * and later passes change nothing.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.R;

public class MoreCertificatesItemBinding extends ListItemMoreCertificatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    // dirty bits: 0x1 static bindings
    private long mDirtyFlags = -1L;

    public MoreCertificatesItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the LinearLayout root and index 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MoreCertificatesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        // Here root is the constructor's View parameter, which shadows the LinearLayout field of
        // the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bit means the font and drawable are applied once, until invalidateAll
            // sets the bit again.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.title, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindDrawableLeft(this.title, androidx.databinding.ViewDataBinding.getDrawableFromResource(title, R.drawable.ic_more_certificates));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
