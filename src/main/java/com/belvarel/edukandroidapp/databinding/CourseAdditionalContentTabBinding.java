package com.belvarel.edukandroidapp.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvarel.edukandroidapp.R;
@SuppressWarnings("unchecked")
public class CourseAdditionalContentTabBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additional_content_recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView additionalContentRecyclerView;
    // variables
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.CourseViewModel mViewModel;
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper mListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseAdditionalContentTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseAdditionalContentTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.additionalContentRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @NonNull
    public static CourseAdditionalContentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CourseAdditionalContentTabBinding>inflateInternal(inflater, R.layout.course__additional_content_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        }
        else if (10 == variableId) {
            setListener((com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.CourseViewModel getViewModel() {
        return mViewModel;
    }
    public void setListener(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper Listener) {
        this.mListener = Listener;
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
