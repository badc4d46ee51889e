/*
 * Implements the simplified lesson row binding over a layout whose only mapped view is the root
 * FrameLayout. The three setters just store their values in the superclass fields, and setVariable
 * sends numeric variable ids to them. executeBindings only takes and clears the dirty bits,
 * because nothing in the layout reads the variables. As elsewhere, the constructor ends with
 * invalidateAll.
 */
package com.belvarel.edukandroidapp.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemSimplifiedLessonBinding2 extends ListItemSimplifiedLessonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view in the layout has an id that needs a field, so mapBindings records
        // only the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemSimplifiedLessonBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 holds the root FrameLayout and nothing else is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemSimplifiedLessonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used, then setRootTag stores this binding on the
        // root so that DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, the whole-layout bit, so hasPendingBindings reports true until
                // the next executeBindings clears it.
                mDirtyFlags = 0x8L;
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
        // For example, id 14 routes to setLessonItem and id 6 to setCourseActionsModel; any other
        // id leaves every field as it was and returns false.
        if (14 == variableId) {
            setLessonItem((com.belvarel.edukandroidapp.features.learn.course.LessonSummaryItem) variable);
        }
        else if (7 == variableId) {
            setCourseViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        }
        else if (6 == variableId) {
            setCourseActionsModel((com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLessonItem(@Nullable com.belvarel.edukandroidapp.features.learn.course.LessonSummaryItem LessonItem) {
        // Stores only; no expression reads the variable, so no dirty bit is set and no rebind is
        // requested.
        this.mLessonItem = LessonItem;
    }
    public void setCourseViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
    }
    public void setCourseActionsModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter CourseActionsModel) {
        this.mCourseActionsModel = CourseActionsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to react to, because the superclass was given zero local fields and no
        // observable is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the whole pass here, and it is what makes hasPendingBindings
            // return false afterwards.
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
        flag 0 (0x1L): lessonItem
        flag 1 (0x2L): courseViewModel
        flag 2 (0x4L): courseActionsModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
