/*
 * Declares the data binding that inflates R.layout.activity_catalog and exposes its toolbar
 * overlay, course RecyclerView, overlay container and two text views as fields. The constructor
 * sets these fields once. The binding carries two bindable variables, a CourseListViewModel and a
 * CategoryOverlayViewModel, whose abstract setters a concrete subclass implements to trigger
 * rebinding.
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
import com.belvarel.edukandroidapp.features.discovery.catalog.CourseListViewModel;
import com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel;

public abstract class SubcategoryBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar overlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout overlayContainer;
    @NonNull
    public final android.widget.TextView setText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Stored under the name viewModel but read and written through getCatalog and setCatalog. No
     * setViewModel is declared here.
     */
    @Bindable
    protected CourseListViewModel mViewModel;
    @Bindable
    protected CategoryOverlayViewModel mCategory;

    /**
     * The subclass passes the mapped views in this parameter order, and each one is stored as
     * given.
     */
    protected SubcategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar overlay
        , androidx.recyclerview.widget.RecyclerView courseRecyclerView
        , android.widget.RelativeLayout overlayContainer
        , android.widget.TextView setText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.courseRecyclerView = courseRecyclerView;
        this.overlayContainer = overlayContainer;
        this.setText = setText;
        this.titleText = titleText;
    }
    /**
     * Abstract so that the subclass can mark this variable dirty and request a rebind. The getter
     * below returns the field as it was last stored.
     */
    public abstract void setCatalog(@Nullable CourseListViewModel Catalog);
    @Nullable
    public CourseListViewModel getCatalog() {
        return mViewModel;
    }
    public abstract void setCategory(@Nullable CategoryOverlayViewModel Category);
    @Nullable
    public CategoryOverlayViewModel getCategory() {
        return mCategory;
    }
    @NonNull
    public static SubcategoryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubcategoryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubcategoryBaseBinding>inflateInternal(inflater, R.layout.activity_catalog, root, attachToRoot, component);
    }
}
