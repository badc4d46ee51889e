/*
 * Concrete binding for the course-list layout: it maps five views into the fields of
 * CourseListBinding and keeps the title text in step with two variables, the collection and the
 * course-list view model. Each setter raises its own dirty bit. On the next pass the title is
 * recomputed as courseList.getCourseListTitle(collection), so a change to either variable
 * refreshes it.
 */
package com.belvarel.edukandroidapp.databinding;
import com.belvarel.edukandroidapp.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CourseListBinding2 extends CourseListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The subtitle, recycler and divider are found by id and land in slots 2, 3 and 4; slots 0
        // and 1, the container and the title, are located by binding tags.
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.course_recycler, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass constructor takes them: recycler 3,
        // container 0, title 1, divider 4, subtitle 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two tag-located views have their binding tags cleared.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which the title mask 0x7 includes.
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
        // Only id 20, the course list, is accepted; any other id returns false.
        if (20 == variableId) {
            setCourseList((com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // collection has no BR id in AppDataBinderMapper's lookup: it is set through setCollection only
    public void setCollection(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            // Raises bit 0x1 and asks for a rebind, but unlike setCourseList sends no
            // property-change notification.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setCourseList(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel CourseList) {
        this.mCourseList = CourseList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change under id 20, the same id setVariable
        // accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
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
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 collection = mCollection;
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel courseList = mCourseList;
        java.lang.String courseListGetCourseListTitleCollection = null;

        // 0x7 covers the collection, course-list and full-rebind bits, so any of them recomputes
        // the title; for example setCollection alone gives 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no course list the title stays null, and that null is still written to the
                // text view below.
                if (courseList != null) {
                    // read courseList.getCourseListTitle(collection)
                    courseListGetCourseListTitleCollection = courseList.getCourseListTitle(collection);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseListGetCourseListTitleCollection);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): courseList
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
