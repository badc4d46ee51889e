/*
 * Binds a Course and two view models onto a course card. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * pushes the course text, image URL and badge visibilities only when the course bit (0x1) or the
 * full-invalidate bit (0x10) is set. Fonts and the image click listener are applied only on a full
 * invalidate, which the constructor triggers once. A click on the image comes back through
 * ClickListener into _internalCallbackOnClick, which reads the current course, list model and
 * subscription model and passes them to selectCourse.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.data.models.Course;
import com.belvarel.edukandroidapp.data.models.Transmission;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;
import com.belvarel.edukandroidapp.style.Typography;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig;
import com.belvarel.edukandroidapp.utils.CourseSchedule;

public class CourseItemBindingImpl3 extends CardComingSoonLiveCourseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression but still need a reference are found by id; the
        // image container lands in slot 8 of the 9-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_image_container, 8);
    }
    // views
    @NonNull
    private final com.belvarel.edukandroidapp.android.widgets.UrlImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    // Dirty Field
    // bit 0: course, bit 1: item, bit 3: listMode, bit 4: invalidate all
    private long mDirtyFlags = -1L;

    // Constructor
    public CourseItemBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree from root and fills 9 slots: indices 0 to 7 from tagged
        // views and index 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Constructor
    private CourseItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The inherited fields receive the root LinearLayout (slot 0), the image container (8),
        // the title (4), the exclusive label (6) and the free-rerun label (7); slots 1, 2, 3 and 5
        // are kept below as private views.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each tag is cleared once its view has been captured, which removes the markers
        // mapBindings used to locate it.
        this.containerLayout.setTag(null);
        this.courseTitle.setTag(null);
        this.exclusiveLabel.setTag(null);
        this.freeRerunLabel.setTag(null);
        this.mboundView1 = (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new ClickListener(this, 1);
        // Schedules the first full pass, so fonts and the click listener are applied even before
        // any variable is set.
        invalidateAll();
    }

    // Invalidate
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial -1 with just the
                // full-invalidate bit; the 0x11 mask in executeBindings includes 0x10, so the
                // course-driven views are refreshed too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a flag-raising setter or invalidateAll has run since executeBindings
            // last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids dispatch to the typed setters, and an unknown id returns false so the caller knows
        // this layout lacks that variable. For example, id 25 goes to setSubscriptionViewModel and
        // id 3 returns false.
        if (11 == variableId) {
            setCourse((Course) variable);
        } else if (20 == variableId) {
            setListViewModel((CourseList2) variable);
        } else if (7 == variableId) {
            setItemViewModel((ViewPagerLayoutConfig) variable);
        } else {
            if (25 != variableId) {
                return false;
            }
            setSubscriptionViewModel((CourseListViewModel) variable);
        }
        return true;
    }

    @Override
    public void setCourse(@Nullable Course course) {
        // The field is written before the flag, so any pass triggered by the flag sees the new
        // course.
        this.mCourse = course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(@Nullable CourseList2 item) {
        this.mListViewModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable ViewPagerLayoutConfig presenter) {
        this.mItemViewModel = presenter;
    }

    @Override
    public void setSubscriptionViewModel(@Nullable CourseListViewModel listMode) {
        this.mSubscriptionViewModel = listMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observable field is
        // registered and there is no change to react to.
        return false;
    }

    // Listener Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listMode != null
        boolean listModeJavaLangObjectNull = false;
        // listMode
        CourseListViewModel listMode = mSubscriptionViewModel;
        // course
        Course course = mCourse;
        // item
        CourseList2 item = mListViewModel;


        // Only the subscription model is required; course and item may be null and are passed on
        // as read at click time, so a later setter takes effect without a rebind.
        listModeJavaLangObjectNull = (listMode) != (null);
        if (listModeJavaLangObjectNull) {

            listMode.selectCourse(course, item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits that a setter raises during
            // this pass stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field variables
        Course valueCourse = mCourse;
        CourseList2 valueItem = mListViewModel;
        CourseListViewModel valueListMode = mSubscriptionViewModel;

        // other variables
        Transmission valueCourseTransmission = null;
        String valueCourseImageUrl = null;
        String valueCourseNearestDate = null;
        String valueCourseAuthors = null;
        String valueCourseTitle = null;
        int exclusiveVisibility = 0;
        int freeRerunVisibility = 0;
        int originalVisibility = 0;

        // Runs when the course changed (0x1) or on a full invalidate (0x10); for example, flags of
        // 0x2 from setListViewModel alone skip this block.
        if ((dirtyFlags & 0x11L) != 0) {
            // This call is made even when the course is null, so formatNearestDate receives null
            // in that case.
            valueCourseNearestDate = CourseSchedule.formatNearestDate(valueCourse);
            boolean valueCourseIsOriginal = false;
            // With a null course every string stays null and every flag stays false, so the texts
            // are cleared and all three badges become GONE.
            if (valueCourse != null) {
                valueCourseImageUrl = valueCourse.getImageUrl();
                valueCourseTransmission = valueCourse.getTransmission();
                valueCourseAuthors = valueCourse.authorsNames();
                valueCourseTitle = valueCourse.getTitle();
                valueCourseIsOriginal = valueCourse.isOriginal();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= valueCourseIsOriginal ? 0x40L : 0x20L;
            }
            boolean valueCourseTransmissionFreeRerun = false;
            boolean valueCourseTransmissionExclusive = false;
            if (valueCourseTransmission != null) {
                valueCourseTransmissionFreeRerun = valueCourseTransmission.getFreeRerun();
                valueCourseTransmissionExclusive = valueCourseTransmission.getExclusive();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= valueCourseTransmissionFreeRerun ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= valueCourseTransmissionExclusive ? 0x100L : 0x80L;
            }
            // GONE rather than INVISIBLE, so a hidden badge takes up no layout space.
            originalVisibility = valueCourseIsOriginal ? View.VISIBLE : View.GONE;
            freeRerunVisibility = valueCourseTransmissionFreeRerun ? View.VISIBLE : View.GONE;
            exclusiveVisibility = valueCourseTransmissionExclusive ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.courseTitle, valueCourseTitle);
            this.exclusiveLabel.setVisibility(exclusiveVisibility);
            this.freeRerunLabel.setVisibility(freeRerunVisibility);
            BindingAdapters.bindImageUrl(this.mboundView1, valueCourseImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, valueCourseNearestDate);
            this.mboundView3.setVisibility(originalVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, valueCourseAuthors);
        }
        // Runs on a full invalidate only: fonts and the click listener do not depend on the
        // course, so they are applied once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindCustomFont(this.courseTitle, Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            BindingAdapters.bindCustomFont(this.exclusiveLabel, Typography.Fonts.FontFamily.UBUNTU_BOLD);
            BindingAdapters.bindCustomFont(this.freeRerunLabel, Typography.Fonts.FontFamily.UBUNTU_BOLD);
            // The listener calls back into _internalCallbackOnClick with source id 1, the only
            // click source in this card.
            this.mboundView1.setOnClickListener(mCallback68);
            BindingAdapters.bindCustomFont(this.mboundView2, Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            BindingAdapters.bindCustomFont(this.mboundView5, Typography.Fonts.FontFamily.UBUNTU_LIGHT);
        }
    }
}
