/*
 * Concrete binding for the purpose option layout, whose root view is a single CheckBox. Setters
 * store the variable, set a dirty bit and request a rebind. executeBindings then takes a snapshot
 * of those bits, clears them and writes only what they call for: the purpose's name as text, the
 * checked state from isPurposeSelected, and, on the static bit, the click listener and bold font.
 * Clicks come back through _internalCallbackOnClick and go to onPurposeClicked.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PurposeOptionButtonBinding2 extends PurposeOptionButtonBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.CheckBox checkBox;

    // dirty bits: 0x1 purpose, 0x2 preferences, 0x4 static bindings
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public PurposeOptionButtonBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the one bound view, the root CheckBox, and returns it as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PurposeOptionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.checkBox = (android.widget.CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        // Sets only the static bit, replacing the initial -1, so the first executeBindings also
        // installs the listener and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 2 is the id setPurpose reports through notifyPropertyChanged, and 25 is the one
        // setPreferences reports. Any other id returns false, so the caller knows nothing was
        // applied.
        if (2 == variableId) {
            setPurpose((com.belvarel.edukandroidapp.data.models.Purpose) variable);
        } else if (25 == variableId) {
            setPreferences((com.belvarel.edukandroidapp.features.account.update_preferences.PurposeSelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPurpose(@Nullable com.belvarel.edukandroidapp.data.models.Purpose Purpose) {
        super.mPurpose = Purpose;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPreferences(@Nullable com.belvarel.edukandroidapp.features.account.update_preferences.PurposeSelectionListener Preferences) {
        super.mPreferences = Preferences;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under one lock. A setter that runs during this pass then sets
        // a fresh bit and triggers another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // purpose
        com.belvarel.edukandroidapp.data.models.Purpose purpose = mPurpose;
        // purpose.getName()
        java.lang.String purposeName = null;
        // preferences.isPurposeSelected(purpose)
        boolean preferencesIsPurposeSelectedPurpose = false;
        // preferences
        com.belvarel.edukandroidapp.features.account.update_preferences.PurposeSelectionListener preferences = mPreferences;

        if ((dirtyFlags & 0x7L) != 0) {
            // The name is reread only when the purpose bit or the static bit is set, because 0x5
            // is 0x1 | 0x4.
            if ((dirtyFlags & 0x5L) != 0) {

                if (purpose != null) {
                    // read purpose.getName()
                    purposeName = purpose.getName();
                }
            }
            // Runs when any bit is set, so a new purpose and a new listener both recompute the
            // checked state. A null purpose is passed on as it is, and with no listener the box
            // stays unchecked.
            if (preferences != null) {
                // read preferences.isPurposeSelected(purpose)
                preferencesIsPurposeSelectedPurpose = preferences.isPurposeSelected(purpose);
            }
        }
        // Only invalidateAll sets this bit, so the listener and the font are applied on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(mCallback7);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.checkBox, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, preferencesIsPurposeSelectedPurpose);
        }
        // Example: setPreferences alone leaves the bits at 0x2, so the checked state is rewritten
        // and the text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, purposeName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // purpose
        com.belvarel.edukandroidapp.data.models.Purpose purpose = mPurpose;
        // preferences != null
        boolean preferencesJavaLangObjectNull = false;
        // preferences
        com.belvarel.edukandroidapp.features.account.update_preferences.PurposeSelectionListener preferences = mPreferences;


        preferencesJavaLangObjectNull = (preferences) != (null);
        // With no listener a click does nothing. The purpose handed on may be null.
        if (preferencesJavaLangObjectNull) {


            preferences.onPurposeClicked(purpose);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields; it passed a local field count of
        // 0 to its parent.
        return false;
    }
}
