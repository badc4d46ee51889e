/*
 * Declares the bindable slots for a category option button layout: a Category to show and a
 * CategorySelectionListener to report choices to. The static inflate methods build a binding of
 * this type from the category_option_button layout, and a concrete subclass supplies the setters
 * that store each value and schedule a rebind.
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
import com.belvarel.edukandroidapp.data.models.Category;
import com.belvarel.edukandroidapp.features.account.update_preferences.CategorySelectionListener;

public abstract class CategoryOptionButtonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Category mCategory;
    @Bindable
    protected CategorySelectionListener mPreferences;

    protected CategoryOptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CategoryOptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which stays null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryOptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryOptionButtonBinding>inflateInternal(inflater, R.layout.category_option_button, root, attachToRoot, component);
    }

    /**
     * Abstract: an implementation must assign mCategory itself, or getCategory keeps returning the
     * old value; the same holds for setPreferences and mPreferences.
     */
    public abstract void setCategory(@Nullable Category Category);
    @Nullable
    public Category getCategory() {
        return mCategory;
    }
    public abstract void setPreferences(@Nullable CategorySelectionListener Preferences);
    @Nullable
    public CategorySelectionListener getPreferences() {
        return mPreferences;
    }
}
