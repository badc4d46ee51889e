/*
 * Declares the data binding for the purpose_option_button layout, with a Purpose and a
 * PurposeSelectionListener as its two bindable variables. The setters are abstract so that a
 * concrete subclass can store the value, mark it dirty and schedule a rebind. The getters here
 * only return the stored fields. Both inflate overloads end in ViewDataBinding.inflateInternal,
 * which builds the binding for this layout.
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

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.data.models.Purpose;
import com.belvarel.edukandroidapp.features.account.update_preferences.PurposeSelectionListener;

public abstract class PurposeOptionButtonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Purpose mPurpose;
    /**
     * Holds the listener even though the variable is named preferences. getPreferences and
     * setPreferences read and write this field.
     */
    @Bindable
    protected PurposeSelectionListener mPreferences;

    protected PurposeOptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PurposeOptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurposeOptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PurposeOptionButtonBinding>inflateInternal(inflater, R.layout.purpose_option_button, root, attachToRoot, component);
    }

    public abstract void setPurpose(@Nullable Purpose Purpose);
    @Nullable
    public Purpose getPurpose() {
        return mPurpose;
    }
    public abstract void setPreferences(@Nullable PurposeSelectionListener Preferences);
    @Nullable
    public PurposeSelectionListener getPreferences() {
        return mPreferences;
    }
}
