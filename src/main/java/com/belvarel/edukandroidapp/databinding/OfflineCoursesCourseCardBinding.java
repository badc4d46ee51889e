/*
 * Binds an offline course card, made of a thumbnail and a title inside a root LinearLayout, to an
 * offline course. The superclass holds the thumbnail and title views and the mCourse and
 * mCourseInfo fields. setCourse stores the course, sets bit 0 and requests a rebind, and
 * executeBindings then reads the thumbnail URL and the title once and pushes them into the two
 * views. invalidateAll sets bit 1, which also matches the 0x3 mask, so the first pass after
 * construction fills both views even before a course is set.
 */
package com.belvarel.edukandroidapp.databinding;
import com.belvarel.edukandroidapp.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class OfflineCoursesCourseCardBinding extends OfflineCourseCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the thumbnail and the title are found through their layout tags in slots 1
        // and 2, not through id lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OfflineCoursesCourseCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the thumbnail at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfflineCoursesCourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes the thumbnail and the title in that order, which is why
        // slot 1 is cast to UrlImageView and slot 2 to TextView.
        super(bindingComponent, root, 0
            , (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on both bound views once they are mapped, so their tags are free
        // for other uses.
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-layout bit, so the next pass rebinds both views
                // whether or not a course has been set.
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
        // Only id 11 is accepted, and it routes to setCourse; every other id returns false without
        // touching a field.
        if (11 == variableId) {
            setCourse((com.belvarel.edukandroidapp.offline.courses.model.OfflineCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.belvarel.edukandroidapp.offline.courses.model.OfflineCourse Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0 stands for the course; the lock matches the one executeBindings holds while it
            // takes and clears the bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id that setVariable routes to
        // setCourse.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    // courseInfo is read by no expression of this layout and has no BR id in AppDataBinderMapper's lookup
    public void setCourseInfo(@Nullable com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel CourseInfo) {
        this.mCourseInfo = CourseInfo;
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
        com.belvarel.edukandroidapp.offline.courses.model.OfflineCourse course = mCourse;
        java.lang.String courseThumbnailUrl = null;
        java.lang.String courseTitle = null;

        // 0x3 is the course bit plus the whole-layout bit. For example, after setCourse the bits
        // are 0x1 and 0x1 & 0x3 is 1, and after invalidateAll they are 0x2 and 0x2 & 0x3 is 2, so
        // both cases enter this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course the URL and the title stay null, and those nulls are passed
                // on to bindImageUrl and setText, so the views receive null rather than keeping
                // their old values.
                if (course != null) {
                    // read course.thumbnailUrl
                    courseThumbnailUrl = course.getThumbnailUrl();
                    // read course.title
                    courseTitle = course.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.thumbnail, courseThumbnailUrl);
            // setText receives the title string directly, so the label shows exactly what getTitle
            // returned, or nothing for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, courseTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
