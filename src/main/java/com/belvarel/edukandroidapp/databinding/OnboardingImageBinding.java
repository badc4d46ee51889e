/*
 * Abstract binding type for onboarding layouts bound to a PresentationViewModel; it exposes an
 * optional logo image and the bindable view model that subclasses use in click handling.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationViewModel;

public abstract class OnboardingImageBinding extends ViewDataBinding {

    /**
     * Nullable, so a layout bound through this type need not contain the logo.
     */
    @Nullable
    public final ImageView logo;

    @Bindable
    protected PresentationViewModel mViewModel;

    protected OnboardingImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);

        this.logo = logo;
    }

    /**
     * Subclasses store the value and request a rebind.
     */
    public abstract void setViewModel(@Nullable PresentationViewModel viewModel);
}
