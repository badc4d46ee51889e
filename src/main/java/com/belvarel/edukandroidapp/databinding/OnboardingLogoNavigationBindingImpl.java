/*
 * Binds an onboarding screen with three icon buttons to a PresentationViewModel. A full rebind
 * attaches one ClickListener per button, each with its own source id; a click comes back into
 * _internalCallbackOnClick, which switches on that id to call openSignUp, startFacebookLogin or
 * skipLogin on the view model read at click time. Setting the view model records dirty bit 0x1 and
 * requests a rebind but changes no view.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.IconButton;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationViewModel;

public class OnboardingLogoNavigationBindingImpl extends OnboardingImageBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The logo has no binding expression, so it takes slot 4 after the tagged root and three
        // buttons in slots 0 to 3, giving 5 slots.
        sViewsWithIds.put(R.id.logo_eduk, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final IconButton mboundView1;
    @NonNull
    private final IconButton mboundView2;
    @NonNull
    private final IconButton mboundView3;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;

    // dirty flags: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1;


    public OnboardingLogoNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingLogoNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (IconButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (25 == variableId) {
            setViewModel((PresentationViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PresentationViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        PresentationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Button 1 gets id 1 (openSignUp), button 2 id 2 (startFacebookLogin), button 3 id 3
            // (skipLogin); reassigning a listener here changes which action a button fires.
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PresentationViewModel viewModel = mViewModel;



        // Each case checks for null separately, so with no view model every button click is
        // ignored; an id outside 1 to 3 falls through with no action.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSignUp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startFacebookLogin();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.skipLogin();
                }
                break;
            }
        }
    }
}
