/*
 * Binds the onboarding overlay to a CategoryOverlayViewModel. The model's overlayVisible flag
 * shows or hides the image, button and both texts. Listeners, fonts and the overlay's color,
 * radius and position are applied only on a full invalidate. setCategory sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and acts on
 * each group. Both the button click and the overlay's dismissal call back into this object and end
 * in the model's resetOverlay.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;

public class OnboardingOverlayBindingImpl extends OnboardingOverlayBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler, com.belvarel.edukandroidapp.generated.callback.DismissCallbacks.OnDismissCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone. Every view used here reaches the bindings array
        // through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final com.belvarel.edukandroidapp.android.widgets.OverlayView.OnDismissListener dismissListener;

    public OnboardingOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0 and the five views exposed by the parent class at 1
        // through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvarel.edukandroidapp.android.widgets.OverlayView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlay.setTag(null);
        this.image.setTag(null);
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);
        // Source ids 2 (click) and 1 (dismiss) tell the two callbacks apart. Both handlers ignore
        // the id and do the same thing.
        dismissListener = new com.belvarel.edukandroidapp.generated.callback.DismissCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because the visibility block's mask 0x3 also covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted. Every other id returns false.
        if (25 == variableId) {
            setCategory((com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel category = mCategory;
        boolean viewModelOverlayVisible = false;
        int ViewModelOverlayVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers a new category (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves overlayVisible false, so the image, button and both texts
                // all become GONE.
                if (category != null) {
                    // read category.overlayVisible
                    viewModelOverlayVisible = category.isOverlayVisible();
                }
            // Bits 0x4 and 0x8 record which branch was taken. They exist only in this local copy
            // and are discarded when the method returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelOverlayVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read category.overlayVisible ? View.VISIBLE : View.GONE
                ViewModelOverlayVisibleViewVISIBLEViewGONE = (viewModelOverlayVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // One-time setup. The horizontal argument to bindPosition is the screen width minus 28
        // density-scaled units, computed from the root view's context at bind time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.overlay.setOnDismissListener(dismissListener);
            com.belvarel.edukandroidapp.android.widgets.OverlayView overlayView = this.overlay;
            com.belvarel.edukandroidapp.base.BindingAdapters.bindOverlayColor(overlayView, getColorFromResource(overlayView, R.color.onboardingOverlay));
            com.belvarel.edukandroidapp.android.widgets.OverlayView overlayView1 = this.overlay;
            com.belvarel.edukandroidapp.base.BindingAdapters.bindRadius(overlayView1, overlayView1.getResources().getDimension(R.dimen.is_in_interest_onboaring_overlay_radius));
            com.belvarel.edukandroidapp.android.widgets.OverlayView overlayView2 = this.overlay;
            com.belvarel.edukandroidapp.base.BindingAdapters.bindPosition(overlayView2, overlayView2.getResources().getDimension(R.dimen.is_in_interest_onboaring_overlay_top_position), com.belvarel.edukandroidapp.utils.DeviceUtils.getScreenWidth(getRoot().getContext()) - com.belvarel.edukandroidapp.utils.DeviceUtils.scaleForDensity(getRoot().getContext().getResources(), 28));
            this.button.setOnClickListener(clickListener);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.button, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.subtitleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the four children change visibility. The overlay view and the root layout keep
            // whatever visibility the layout gave them.
            this.image.setVisibility(ViewModelOverlayVisibleViewVISIBLEViewGONE);
            this.button.setVisibility(ViewModelOverlayVisibleViewVISIBLEViewGONE);
            this.titleText.setVisibility(ViewModelOverlayVisibleViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(ViewModelOverlayVisibleViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View clickedView) {
        // viewModel
        com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel viewModel = mCategory;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any category is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.resetOverlay();
        }
    }
    @Override
    public final void onDismiss(int sourceId) {
        // viewModel
        com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel viewModel = mCategory;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dismissal follows the same rule as a click: without a model nothing happens, and
        // otherwise the overlay is reset.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.resetOverlay();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
        flag 2 (0x4L): category.overlayVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): category.overlayVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
