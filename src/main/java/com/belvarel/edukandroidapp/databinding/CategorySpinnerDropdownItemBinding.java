/*
 * Declares the bindable slots for one dropdown row of a category spinner: the Category the row
 * shows and a HomeCategories object the layout can call. Inflation goes through the
 * category_spinner_dropdown_item layout, and the two abstract setters are left to a concrete
 * subclass. No getters are exposed, so only subclasses can read the protected fields.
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
import com.belvarel.edukandroidapp.features.discovery.home.HomeCategories;

public abstract class CategorySpinnerDropdownItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Category mCategory;
    @Bindable
    protected HomeCategories mHome;

    protected CategorySpinnerDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CategorySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategorySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Callers normally use the three-argument form, which fills in the default component and
        // then delegates here.
        return ViewDataBinding.<CategorySpinnerDropdownItemBinding>inflateInternal(inflater, R.layout.category_spinner_dropdown_item, root, attachToRoot, component);
    }

    public abstract void setCategory(@Nullable Category Category);

    public abstract void setHome(@Nullable HomeCategories Home);
}
