/*
 * Declares the data binding for the activity_update_preferences layout: a CoordinatorLayout
 * container holding a RecyclerView and a ProgressBar for categories and another pair for purposes.
 * The constructor sets all of these once. The one bindable variable is an
 * UpdatePreferencesPresenter, held in mViewModel and exposed as viewModel, and a concrete subclass
 * implements its setter.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesPresenter;

public abstract class UpdatePreferencesBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar categoriesLoading;
    @NonNull
    public final RecyclerView categoriesRecyclerView;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final ProgressBar purposesLoading;
    @NonNull
    public final RecyclerView purposesRecyclerView;
    /**
     * Typed as the presenter although it is named viewModel. setViewModel and getViewModel both go
     * through this field.
     */
    @Bindable
    protected UpdatePreferencesPresenter mViewModel;

    /**
     * The views arrive already mapped from the layout, in this parameter order.
     */
    protected UpdatePreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar categoriesLoading
        , RecyclerView categoriesRecyclerView
        , CoordinatorLayout container
        , ProgressBar purposesLoading
        , RecyclerView purposesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesLoading = categoriesLoading;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.container = container;
        this.purposesLoading = purposesLoading;
        this.purposesRecyclerView = purposesRecyclerView;
    }
    /**
     * The getter returns whatever was last stored, even before the bindings have executed.
     */
    public abstract void setViewModel(@Nullable UpdatePreferencesPresenter viewModel);
    @Nullable
    public UpdatePreferencesPresenter getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static UpdatePreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. The deprecated overload below takes
        // an explicit component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdatePreferencesBinding>inflateInternal(inflater, R.layout.activity_update_preferences, root, attachToRoot, component);
    }
}
