/*
 * Holds the views and data for the onboarding overlay layout. The views are an overlay view, an
 * image, a button and two texts, and there is a single bindable CategoryOverlayViewModel. A
 * concrete subclass implements setCategory to store the model and schedule a rebind. getCategory
 * returns whatever was stored last, or null before the first call. inflate passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingOverlayBinding extends ViewDataBinding {
    @NonNull
    public final com.belvarel.edukandroidapp.android.widgets.OverlayView overlay;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Protected so the implementing subclass and its click and dismiss handlers can read the
     * current model.
     */
    @Bindable
    protected com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel mCategory;

    /**
     * The subclass supplies the five views positionally, so the parameter order here fixes which
     * slot of its bindings array lands in which field.
     */
    protected OnboardingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvarel.edukandroidapp.android.widgets.OverlayView overlay
        , android.widget.ImageView image
        , android.widget.Button button
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.image = image;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setCategory(@Nullable com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel Category);
    /**
     * Returns the stored reference without triggering any binding work.
     */
    @Nullable
    public com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel getCategory() {
        return mCategory;
    }
    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
     * added to root.
     */
    @NonNull
    public static OnboardingOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OnboardingOverlayBinding>inflateInternal(inflater, com.belvarel.edukandroidapp.R.layout.is_in_insterest_onboarding_overlay, root, attachToRoot, bindingComponent);
    }
}
