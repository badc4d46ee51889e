/*
 * Binds a single button that is visible only when the SeeAllRelatedCoursesViewModel reports all
 * related courses; tapping it calls that view model's showAllRelatedCourses. setViewModel sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags under a lock,
 * updates visibility for either bit and attaches the click listener only on a full refresh.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarel.designsystem.Button;

public class CourseEnrollButtonBinding extends CourseActionBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public CourseEnrollButtonBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private CourseEnrollButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the Button handed to the inherited button field, and bindings[0] is the
        // ConstraintLayout kept as mboundView0.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        this.mCallback1 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 visibility mask, so the first pass both attaches the
            // listener and computes visibility.
            mDirtyFlags = 0x2L;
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
        // Only id 25 is recognised; any other id returns false and stores nothing.
        if (25 == variableId) {
            setViewModel((com.belvarel.edukandroidapp.features.learn.course.SeeAllRelatedCoursesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This stores the view model, marks bit 0x1 and asks for a rebind. The button changes later,
     * in executeBindings, not inside this call.
     */
    public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.SeeAllRelatedCoursesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.features.learn.course.SeeAllRelatedCoursesViewModel viewModel = mViewModel;
        boolean viewModelHasAllRelatedCourses = false;
        int viewModelHasAllRelatedCoursesViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null view model counts as having no related courses, so the button ends up hidden.
            if (viewModel != null) {
                // read viewModel.hasAllRelatedCourses
                viewModelHasAllRelatedCourses = viewModel.hasAllRelatedCourses();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasAllRelatedCourses) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.hasAllRelatedCourses ? View.VISIBLE : View.GONE
            viewModelHasAllRelatedCoursesViewVISIBLEViewGONE = ((viewModelHasAllRelatedCourses) ? (0) : (8));
        }
        // The listener does not depend on the view model, so it is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setVisibility(viewModelHasAllRelatedCoursesViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {

        com.belvarel.edukandroidapp.features.learn.course.SeeAllRelatedCoursesViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at tap time; with none set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showAllRelatedCourses();
        }
    }
}
