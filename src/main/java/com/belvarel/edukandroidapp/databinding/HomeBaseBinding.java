/*
 * Declares the home screen's views and its HomeViewModel variable, and inflates activity_home into
 * a binding of this type. HomeBinding supplies the located views and implements setHome.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Spinner categorySpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseListsRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar homeToolbar;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing field for setHome; HomeBinding reads it as mHome in executeBindings.
     */
    @androidx.databinding.Bindable
    protected com.belvarel.edukandroidapp.features.discovery.home.HomeViewModel mHome;

    /**
     * Views are kept in final public fields, so they stay fixed for the life of the binding.
     */
    protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Spinner categorySpinner
            , androidx.recyclerview.widget.RecyclerView courseListsRecyclerView
            , androidx.appcompat.widget.Toolbar homeToolbar
            , android.widget.RelativeLayout mainLayout
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categorySpinner = categorySpinner;
        this.courseListsRecyclerView = courseListsRecyclerView;
        this.homeToolbar = homeToolbar;
        this.mainLayout = mainLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * HomeBinding implements this by storing the model, setting dirty bit 0x1 and requesting a
     * rebind.
     */
    public abstract void setHome(@Nullable com.belvarel.edukandroidapp.features.discovery.home.HomeViewModel Home);

    @NonNull
    public static HomeBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_home; the cast needs that layout to yield a subclass of this type,
        // such as HomeBinding.
        return (HomeBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belvarel.edukandroidapp.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

}
