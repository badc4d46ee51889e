/*
 * Binds a Course, a collection item and a list view model to a course card. Each setter stores its
 * value, sets a dirty bit under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits and writes course fields into the views. The title, image URL and
 * author names are set directly, while the badge, time and subtitle views are shown or hidden from
 * course.isOriginal, transmission.exclusive and transmission.freeRerun. Fonts and the image click
 * listener are applied only on a full rebind, and _internalCallbackOnClick hands the current
 * course and collection item to the view model's selectCourse.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.data.models.Course;
import com.belvarel.edukandroidapp.style.Typography.Fonts;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel;

public class CourseItemBindingImpl extends CardCourseLiveNowCourseBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only course_image_container is found by id; it lands at index 8 of the array that
     * mapBindings returns, which the private constructor casts to RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_image_container, 8);
    }
    // views
    @NonNull
    private final UrlImageView courseImage;
    @NonNull
    private final ImageView courseImageBadge;
    @NonNull
    private final TextView authorsText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bit 0x1 is course, 0x2 collectionItem, 0x4 collectionItemState and 0x8 a full rebind; every
     * read and write happens inside synchronized(this). The starting value of -1 has all bits set,
     * and the constructor then replaces it with 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setCourse(@Nullable Course course) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // course; 11 is the same id that setVariable routes to this setter.
        this.mCourse = course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, so indexes 0 to 8 are the ones cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Tags that were used to locate views while mapping are cleared once the views are held in
        // fields.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        this.courseImage = (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1];
        this.courseImage.setTag(null);
        this.courseImageBadge = (android.widget.ImageView) bindings[3];
        this.courseImageBadge.setTag(null);
        this.authorsText = (android.widget.TextView) bindings[5];
        this.authorsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        // This makes the first executeBindings a full rebind, so fonts and the click listener are
        // applied along with the course data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; nothing is lost,
                // because the course block tests 0x9 and 0x8 alone passes (0x8 & 0x9 = 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the constructor has run
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, while a known id given the wrong type throws
        // ClassCastException from the cast.
        if (11 == variableId) {
            setCourse((Course) variable);
        }
        else if (20 == variableId) {
            setCollectionItem((CourseCollectionData) variable);
        }
        else if (25 == variableId) {
            setCollectionItemState((CourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionItem(@Nullable CourseCollectionData collectionItem) {
        this.mCollectionItem = collectionItem;
        synchronized(this) {
            // No view update in executeBindings tests 0x2 on its own; collectionItem is read only
            // when a click is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCollectionItemState(@Nullable CourseListViewModel collectionItemState) {
        this.mCollectionItemState = collectionItemState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during binding
        // leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseImageUrl = null;
        boolean courseIsOriginal = false;
        java.lang.String courseTitle = null;
        com.belvarel.edukandroidapp.data.models.Course course = this.mCourse;
        boolean transmissionFreeRerun = false;
        int courseImageBadgeVsgone = 0;
        boolean transmissionExclusive = false;
        com.belvarel.edukandroidapp.data.models.Transmission course2Transmission = null;
        int transmissionFreeRerunVsgone = 0;
        int transmissionExclusiveVsgone = 0;
        java.lang.String authorsNames = null;
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData collectionItem = this.mCollectionItem;
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel collectionItemState = this.mCollectionItemState;

        // 0x9 covers a course change or a full rebind. With a null course every local keeps its
        // default, so text is cleared and all three optional views end up GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (course != null) {
                    // read course.imageUrl
                    courseImageUrl = course.getImageUrl();
                    // read course.transmission
                    course2Transmission = course.getTransmission();
                    // read course.authorsNames()
                    authorsNames = course.authorsNames();
                    // read course.title
                    courseTitle = course.getTitle();
                    // read course.isOriginal
                    courseIsOriginal = course.isOriginal();
                }


                // This records which branch of isOriginal was taken in the local flag copy: 0x20
                // for true and 0x10 for false.
                if((dirtyFlags & 0x9L) != 0) {
                    if(courseIsOriginal) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read course.isOriginal? VISIBLE : GONE
                courseImageBadgeVsgone = courseIsOriginal ? android.view.View.VISIBLE : android.view.View.GONE;

                // A null transmission leaves both flags false, so timeView and subtitleView are
                // both hidden.
                if (course2Transmission != null) {
                    // read course.transmission.freeRerun
                    transmissionFreeRerun = course2Transmission.getFreeRerun();
                    // read course.transmission.exclusive
                    transmissionExclusive = course2Transmission.getExclusive();
                }
                // The freeRerun branch is recorded the same way, 0x200 for true and 0x100 for
                // false; exclusive follows with 0x80 and 0x40.
                if((dirtyFlags & 0x9L) != 0) {
                    if(transmissionFreeRerun) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(transmissionExclusive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read course.transmission.freeRerun? VISIBLE : GONE
                transmissionFreeRerunVsgone = transmissionFreeRerun ? android.view.View.VISIBLE : android.view.View.GONE;
                // read course.transmission.exclusive? VISIBLE : GONE
                transmissionExclusiveVsgone = transmissionExclusive ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, courseTitle);
            // timeView follows exclusive and subtitleView follows freeRerun. For example,
            // exclusive true with freeRerun false shows timeView and hides subtitleView.
            this.timeView.setVisibility(transmissionExclusiveVsgone);
            this.subtitleView.setVisibility(transmissionFreeRerunVsgone);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.courseImage, courseImageUrl);
            this.courseImageBadge.setVisibility(courseImageBadgeVsgone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorsText, authorsNames);
        }
        // A call to setCourse alone sets only 0x1, so fonts and the listener are left as they are;
        // they are applied again only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleView, Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.timeView, Fonts.FontFamily.UBUNTU_BOLD);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.subtitleView, Fonts.FontFamily.UBUNTU_BOLD);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.durationView, Fonts.FontFamily.UBUNTU_BOLD);
            this.courseImage.setOnClickListener(mCallback);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.authorsText, Fonts.FontFamily.UBUNTU_LIGHT);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Fields are read at click time, so the click uses the latest values set even if no rebind
        // has run yet.
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel androidDatabindingOpTitleViewModelSelectCourseVmCollectionItemState = mCollectionItemState;
        // androidDatabindingOpTitleViewModelSelectCourseVmCollectionItemState != null ? 1 : 0
        boolean androidDatabindingOpTitleViewModelSelectCourseVmCollectionItemStateJavaLangObjectNull = false;
        // com.belvarel.edukandroidapp.data.models.Course course
        com.belvarel.edukandroidapp.data.models.Course course = this.mCourse;
        // com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData collectionItem
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData collectionItem = this.mCollectionItem;


        // Without a view model the click does nothing; a null course or collection item is still
        // passed through to selectCourse.
        androidDatabindingOpTitleViewModelSelectCourseVmCollectionItemStateJavaLangObjectNull = (androidDatabindingOpTitleViewModelSelectCourseVmCollectionItemState) != (null);
        if (androidDatabindingOpTitleViewModelSelectCourseVmCollectionItemStateJavaLangObjectNull) {


            androidDatabindingOpTitleViewModelSelectCourseVmCollectionItemState.selectCourse(course, collectionItem);
        }
    }
    // flag mapping
        // flag 0 (0x1L) : course
        // flag 1 (0x2L) : collectionItem
        // flag 2 (0x4L) : collectionItemState
        // flag 3 (0x8L) : full rebind
        // flag 4 (0x10L) : course.isOriginal == false
        // flag 5 (0x20L) : course.isOriginal == true
        // flag 6 (0x40L) : course.transmission.exclusive == false
        // flag 7 (0x80L) : course.transmission.exclusive == true
        // flag 8 (0x100L) : course.transmission.freeRerun == false
        // flag 9 (0x200L) : course.transmission.freeRerun == true
}
