/*
 * Binds the additional-content tab: a root FrameLayout holding the recycler view and a second
 * FrameLayout that wraps an included empty-state layout. The view model decides visibility: the
 * wrapper is shown when it reports no additional contents and hidden otherwise. Both variables,
 * the view model and the listener, are passed down to the included binding. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are forwarded to that child so it
 * stays in step. Each setter raises its own dirty bit, and executeBindings updates only the views
 * those bits select.
 */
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
        // Four binding slots: the view in slot 2 holds a single include, the empty-view layout,
        // whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2,
            new String[] {"course__additional_content_empty_view"},
            new int[] {3},
            new int[] {com.belvarel.edukandroidapp.R.layout.course__additional_content_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by its id rather than by a binding tag and lands in slot 1.
        sViewsWithIds.put(R.id.additional_content_recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView additionalContentRecyclerView;
    @Nullable
    public final com.belvarel.edukandroidapp.databinding.CourseDetailBinding additionalContentEmptyView;
    // variables
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.CourseViewModel mViewModel;
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper mListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseAdditionalContentTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots, indices 0 to 3, filled by walking the layout with the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseAdditionalContentTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links the included binding to this one, so its rebinding is driven
        // from here.
        this.additionalContentEmptyView = (com.belvarel.edukandroidapp.databinding.CourseDetailBinding) bindings[3];
        setContainedBinding(this.additionalContentEmptyView);
        this.additionalContentRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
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
                // 0x4 is the full-rebind bit; the view-model mask 0x5 and the listener mask 0x6
                // both contain it, so the next pass rewrites everything. The child is invalidated
                // too, as it rebinds only on its own flags.
                mDirtyFlags = 0x4L;
        }
        additionalContentEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags set here, work is still pending if the included binding has any.
        if (additionalContentEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 sets the view model and id 10 the listener; any other id is refused with false.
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
        synchronized(this) {
            // Bit 0x1 selects only the view-model work in executeBindings;
            // notifyPropertyChanged(25) then tells observers of this binding that the property
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.CourseViewModel getViewModel() {
        return mViewModel;
    }
    public void setListener(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 limits the next pass to handing the listener to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper getListener() {
        return mListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own expressions are observed with
        // the same lifecycle.
        additionalContentEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock means a value set during the pass raises a
        // fresh flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of values even if a setter runs meanwhile.
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel viewModel = mViewModel;
        boolean viewModelHasNoAdditionalContents = false;
        int viewModelHasNoAdditionalContentsViewVISIBLEViewGONE = 0;
        com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper listener = mListener;

        // Example: after setViewModel alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the view
        // model is read, while 0x1 & 0x6 is zero, so the listener is not handed down again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves the flag false, so the wrapper ends up GONE.
                if (viewModel != null) {
                    // read viewModel.hasNoAdditionalContents()
                    viewModelHasNoAdditionalContents = viewModel.hasNoAdditionalContents();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Only the local copy of the flags records which side of the conditional was
                // taken.
                if(viewModelHasNoAdditionalContents) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.hasNoAdditionalContents() ? View.VISIBLE : View.GONE
                viewModelHasNoAdditionalContentsViewVISIBLEViewGONE = ((viewModelHasNoAdditionalContents) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.additionalContentEmptyView.setCourse(listener);
        }
        // The child receives the view model and the wrapper's visibility changes in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.additionalContentEmptyView.setViewModel(viewModel);
            this.mboundView2.setVisibility(viewModelHasNoAdditionalContentsViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings right after its variables were set, so it binds the
        // new values in this pass.
        executeBindingsOn(additionalContentEmptyView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasNoAdditionalContents() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasNoAdditionalContents() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
