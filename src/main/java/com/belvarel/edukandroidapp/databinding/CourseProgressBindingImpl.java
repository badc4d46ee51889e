/*
 * Binds a course-progress card. It stores a Course, a collection-state object and a callbacks
 * object, and copies course data into the title, image, authors, progress bar and lesson label.
 * Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and rewrites only the views whose bits are set. Fonts
 * and the image click listener are applied only when bit 0x10 is set, which the constructor
 * guarantees by calling invalidateAll. A click on the course image comes back through
 * ClickListener into _internalCallbackOnClick, which hands the current course and state to the
 * callbacks object.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;

public class CourseProgressBindingImpl extends CardContinueWatchingCourseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but have no binding expression are located by id and placed in
        // fixed slots of the bindings array: here slots 6 and 7 out of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_image_container, 6);
        sViewsWithIds.put(R.id.play_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView authorsText;
    @NonNull
    private final com.belvarel.edukandroidapp.android.widgets.UrlImageView courseImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public CourseProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an 8-slot array. The slot
        // numbers it fills must match the casts and indices used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag each bound view carried in the inflated layout. mapBindings relied on
        // that tag to place the view in its slot, and it is not needed afterwards.
        this.containerLayout.setTag(null);
        this.courseTitle.setTag(null);
        this.progressBar.setTag(null);
        this.percentText.setTag(null);
        this.courseImage = (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1];
        this.courseImage.setTag(null);
        this.authorsText = (android.widget.TextView) bindings[5];
        this.authorsText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        // Must come last, after every view field and the click listener (source id 1) are
        // assigned, because the rebind it requests writes to those views and installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough because both masks tested in
                // executeBindings, 0x11 and 0x10, include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. This includes bits 0x2 and 0x8, which
     * executeBindings clears without updating any view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id and returns false for any id not listed, so a caller can tell
     * the value was not taken. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setCourse((com.belvarel.edukandroidapp.data.models.Course) variable);
        }
        else if (20 == variableId) {
            setCollectionState((com.belvarel.edukandroidapp.uiparts.courselistcollection.DarkCourseList) variable);
        }
        else if (7 == variableId) {
            setCollectionPresenter((com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig) variable);
        }
        else if (25 == variableId) {
            setCollectionCallbacks((com.belvarel.edukandroidapp.uiparts.courselistcollection.ContinueWatchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.belvarel.edukandroidapp.data.models.Course Course) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // next executeBindings pass reads the new course.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bits 0x2 here and 0x8 in setCollectionCallbacks still trigger a rebind, but no view depends
     * on them. The click handler reads mCollectionState and mCollectionCallbacks at click time
     * instead.
     */
    @Override
    public void setCollectionState(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.DarkCourseList CollectionState) {
        this.mCollectionState = CollectionState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCollectionPresenter(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig Presenter) {
        // Only stores the reference. No dirty bit, property notification or rebind follows, and
        // neither executeBindings nor the click handler reads this field.
        this.mCollectionPresenter = Presenter;
    }
    @Override
    public void setCollectionCallbacks(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.ContinueWatchingViewModel CollectionCallbacks) {
        this.mCollectionCallbacks = CollectionCallbacks;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered (local field count 0).
     * Changes inside the bound objects are never picked up automatically.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and reset inside one synchronized block. A setter running at the same
        // moment then sets its bit after the reset and gets its own rebind, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.data.models.Course course = mCourse;
        com.belvarel.edukandroidapp.uiparts.courselistcollection.DarkCourseList collectionState = mCollectionState;
        java.lang.String titleCourse = null;
        double progressPercent = 0.0;
        com.belvarel.edukandroidapp.uiparts.courselistcollection.ContinueWatchingViewModel collectionCallbacks = mCollectionCallbacks;
        java.lang.String imageUrlCourse = null;
        com.belvarel.edukandroidapp.data.models.LessonProgress lastWatchedCourse = null;
        int progressCirclePercentage = 0;
        java.lang.String authorNameCourse = null;
        boolean androidDatabindingUtilEmptyLastWatchedCourse = false;
        java.lang.String lessonNameLastWatchedCourse = null;

        // Mask 0x11 covers a new course (0x1) and a full invalidate (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null course every string stays null and lastWatched stays null. The
                // progress bar is then set to 0 and the lesson label to null.
                if (course != null) {
                    // read course.imageUrl
                    imageUrlCourse = course.getImageUrl();
                    // read course.lastWatched
                    lastWatchedCourse = course.getLastWatched();
                    // read course.authorsNames
                    authorNameCourse = course.authorsNames();
                    // read course.title
                    titleCourse = course.getTitle();
                }
                // read course.lastWatched != null
                androidDatabindingUtilEmptyLastWatchedCourse = (lastWatchedCourse) != (null);
                if (androidDatabindingUtilEmptyLastWatchedCourse) {
                    // read course.lastWatched.getCurrentPercent()
                    progressPercent = lastWatchedCourse.getCurrentPercent();
                    // read course.lastWatched.getLessonName()
                    lessonNameLastWatchedCourse = lastWatchedCourse.getLessonName();
                }
                // Scales the value by 100 and truncates toward zero. For example,
                // getCurrentPercent 0.456 gives 45.6, which becomes 45, and 1.0 gives 100.
                if(androidDatabindingUtilEmptyLastWatchedCourse) {
                    // read ((course.lastWatched.getCurrentPercent()) * (100))
                    progressCirclePercentage = (int)((progressPercent) * (100));
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, titleCourse);
            // ProgressBar clamps a value outside its min..max range, so an out-of-range value
            // still draws as empty or full. The lesson name, not a number, goes into percentText
            // on the next line.
            this.progressBar.setProgress(progressCirclePercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, lessonNameLastWatchedCourse);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.courseImage, imageUrlCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorsText, authorNameCourse);
        }
        // Styling and the click listener are applied only on a full invalidate. The listener
        // object was created once in the constructor and is reused on every such pass.
        if ((dirtyFlags & 0x10L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.courseTitle, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.percentText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
            this.courseImage.setOnClickListener(clickListener);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.authorsText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View clickedView) {
        // collectionCallbacks
        com.belvarel.edukandroidapp.uiparts.courselistcollection.ContinueWatchingViewModel collectionCallbacks = mCollectionCallbacks;
        // course
        com.belvarel.edukandroidapp.data.models.Course course = mCourse;
        // collectionState
        com.belvarel.edukandroidapp.uiparts.courselistcollection.DarkCourseList collectionState = mCollectionState;
        // collectionCallbacks != null
        boolean collectionCallbacksJavaLangObjectNull = false;



        // If no callbacks object has been set, the click does nothing. The course and state are
        // passed on as they are, even when null.
        collectionCallbacksJavaLangObjectNull = (collectionCallbacks) != (null);
        if (collectionCallbacksJavaLangObjectNull) {


            collectionCallbacks.onCourseSelected(course, collectionState);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): collectionState
        flag 3 (0x8L): collectionCallbacks
        flag 4 (0x10L): null
    flag mapping end*/
}
