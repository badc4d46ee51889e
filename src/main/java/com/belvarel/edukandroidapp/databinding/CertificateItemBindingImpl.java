/*
 * Binds a Certificate to a list item made of a LinearLayout root and one TextView, showing the
 * certificate's course title with a fixed drawable on its left and a fixed font. The setter and
 * invalidateAll only record dirty bits under the object lock and request a rebind. executeBindings
 * later copies and clears those bits, then applies just the updates they select. The drawable and
 * font are applied only on a full rebind, while the title is refreshed on either a full rebind or
 * a certificate change.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;

public class CertificateItemBindingImpl extends ListItemCertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // 0x1 certificate, 0x2 rebind everything
    private long mDirtyFlags = -1L;

    public CertificateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout into an array, the root LinearLayout at
        // index 0 and the TextView at index 1, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CertificateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the full-rebind bit, so the first pass
        // applies the drawable, the font and the title.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (3 == variableId) {
            setCertificate((com.belvarel.edukandroidapp.data.models.Certificate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCertificate(@Nullable com.belvarel.edukandroidapp.data.models.Certificate Certificate) {
        this.mCertificate = Certificate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setCertificate that runs during
            // this pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.data.models.Certificate certificate = mCertificate;
        java.lang.String certificateCourseTitle = null;

        // Example: after only setCertificate the copy is 0x1, so this branch runs and refreshes
        // the title while the 0x2 branch below is skipped; a null certificate leaves the title
        // text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (certificate != null) {
                certificateCourseTitle = certificate.getCourseTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, certificateCourseTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.belvarel.edukandroidapp.base.BindingAdapters.bindDrawableLeft(mboundView1, getDrawableFromResource(mboundView1, R.drawable.ic_certificate_completed_green_24dp));
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(mboundView1, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
        }
    }
}
