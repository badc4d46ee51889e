/*
 * Binds the additional-content notification item layout, whose only mapped view is its root
 * FrameLayout. It accepts two variables, an item view model and a helper, through setVariable or
 * the typed setters. executeBindings reads neither of them and only clears the dirty flags, so a
 * rebind changes no view. inflate creates the layout and this binding together.
 */
package com.belvarel.edukandroidapp.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CourseAdditionalContentNotificationItemBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2 mItemViewModel;
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper mHelper;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseAdditionalContentNotificationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout for one binding slot, the root at index 0; with no includes
        // and no id-only views both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CourseAdditionalContentNotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag by which mapBindings located the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind; it replaces the all-ones start
                // value before requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; this binding has no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 25 goes to the item view model, 29 to the helper, and any
        // other id returns false to show the layout has no such variable.
        if (25 == variableId) {
            setItemViewModel((com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2) variable);
        }
        else if (29 == variableId) {
            setHelper((com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2 ItemViewModel) {
        // Only stores the value: no dirty bit, notification or rebind request follows, and no
        // expression in executeBindings reads it.
        this.mItemViewModel = ItemViewModel;
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.CoursePresenter2 getItemViewModel() {
        return mItemViewModel;
    }
    public void setHelper(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper Helper) {
        this.mHelper = Helper;
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper getHelper() {
        return mHelper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll uses, so a
            // concurrent invalidation lands either in this pass or in a fresh flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end

    @NonNull
    public static CourseAdditionalContentNotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates course__additional_content_notification_item with the default component and
        // returns its binding.
        return androidx.databinding.ViewDataBinding.<CourseAdditionalContentNotificationItemBinding>inflateInternal(inflater, com.belvarel.edukandroidapp.R.layout.course__additional_content_notification_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
