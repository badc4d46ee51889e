/*
 * Concrete binding for the survey banner that routes the button's click to the LoadingView's
 * onCtaClicked. setViewModel stores the model and sets bit 0x1. executeBindings acts only on the
 * full-invalidate bit 0x2, where it attaches the click listener. The model is read only inside the
 * click callback.
 */
package com.belvarel.edukandroidapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.LoadingView;

public class EntrepreneurSurveyBannerImpl extends EntrepreneurSurveyBanner implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and message have no binding expressions, so they are located by id into slots 2
        // and 3 of the 4-slot array.
        sViewsWithIds.put(R.id.ctaBannerTitle, 2);
        sViewsWithIds.put(R.id.ctaBannerMessage, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    // Dirty Field
    // bit 0: viewModel, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    // Constructor
    public EntrepreneurSurveyBannerImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Constructor
    private EntrepreneurSurveyBannerImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots are 0 container (root), 1 button, 2 title and 3 message; the argument order of the
        // super constructor differs from the slot order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Only the tagged views need their tags cleared, because the title and message were found
        // by id.
        this.ctaBannerContainer.setTag(null);
        this.ctaButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LoadingView viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is raised even though no view reads the model directly, so
            // hasPendingBindings reports true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    // Invalidate
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1, so the next pass runs only the listener-attachment
                // branch.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 23 is accepted; any other id returns false and leaves the state unchanged.
        if (23 == variableId) {
            setViewModel((LoadingView) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoadingView viewModel = mViewModel;


        // A click before any model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // mViewModel is read at click time, so a model swapped in later is used without a
            // rebind.
            viewModel.onCtaClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by setters running
            // concurrently are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field variables
        LoadingView viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate (0x2); a change of the view model alone (0x1) skips
            // it because the listener is already attached.
            this.ctaButton.setOnClickListener(mCallback71);
        }
    }
}
