/*
 * Binds one additional-content row: the item's normalized name becomes nameView's text, the view
 * gets a fixed font and a click listener, and a tap passes the current AdditionalContent to the
 * presenter's showAdditionalContent. Setters record which input changed as a bit in mDirtyFlags
 * and request a rebind, and executeBindings later reads and clears those bits and updates only the
 * views that depend on them. Bit 0x1 marks the content, 0x2 the presenter and 0x4 a full refresh
 * from invalidateAll.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdditionalContentNameBinding extends AdditionalContentItemBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AdditionalContentNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private AdditionalContentNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.nameView.setTag(null);
        setRootTag(root);

        this.mCallback10 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4 already lies inside the 0x5 name mask, so a full
            // refresh rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matched here is the one its setter passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (16 == variableId) {
            setAdditionalContent((com.belvarel.edukandroidapp.data.models.AdditionalContent) variable);
        } else if (25 == variableId) {
            setItemViewModel((com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdditionalContent(@Nullable com.belvarel.edukandroidapp.data.models.AdditionalContent AdditionalContent) {
        this.mAdditionalContent = AdditionalContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2 ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the content or the presenter never
     * trigger a rebind; only the setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.data.models.AdditionalContent additionalContent = mAdditionalContent;
        java.lang.String additionalContentGetNormalizedName = null;
        com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2 itemViewModel = mItemViewModel;

        // Mask 0x5 means the content changed or a full refresh was requested. A presenter-only
        // change (0x2) skips this, and a null content leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (additionalContent != null) {
                    // read additionalContent.getNormalizedName()
                    additionalContentGetNormalizedName = additionalContent.getNormalizedName();
                }
        }
        // The listener and font never depend on a variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nameView.setOnClickListener(mCallback10);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.nameView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, additionalContentGetNormalizedName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {

        com.belvarel.edukandroidapp.data.models.AdditionalContent additionalContent = mAdditionalContent;

        boolean itemViewModelJavaLangObjectNull = false;
        com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2 itemViewModel = mItemViewModel;


        // The presenter is read at tap time, so it is used even though setting it changes no view.
        // With no presenter the tap is ignored, and a null content is still passed on.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.showAdditionalContent(additionalContent);
        }
    }
}
