/*
 * Binds a Course to a card view. It fills the image, two text views and an originals badge, and
 * shows a third text view only when the selection model reports that the course can be unenrolled.
 * Four setters store their value, set a dirty bit under the object lock and request a rebind;
 * executeBindings copies and clears the bits, then recomputes only the view values those bits
 * touch. Clicks go through two listener objects that call back into _internalCallbackOnClick with
 * a source id. That method reads the current variables at click time, not at bind time.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CourseListItemBindingImpl extends CardCourseBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView originalBadge;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // 0x1 course, 0x2 itemStatus, 0x4 listItemHandler, 0x8 itemSelection, 0x10 rebind everything
    private long mDirtyFlags = -1L;

    public CourseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven views of the layout into an array by position, which the
        // private constructor splits between the superclass fields and this class's own views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CourseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.originalBadge = (android.widget.ImageView) bindings[3];
        this.originalBadge.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.playIcon.setTag(null);
        this.courseImage.setTag(null);
        this.titleText.setTag(null);
        this.authorsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        mCallback10 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);
        // The full-rebind bit 0x10 makes the first executeBindings attach the click listeners and
        // fonts; later partial rebinds never touch them again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Ids 11, 13, 9 and 25 each map to one setter; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setCourse((com.belvarel.edukandroidapp.data.models.Course) variable);
        } else if (13 == variableId) {
            setItemStatus((com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper) variable);
        } else if (9 == variableId) {
            setListItemHandler((com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2) variable);
        } else if (25 == variableId) {
            setItemSelection((com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.belvarel.edukandroidapp.data.models.Course Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setItemStatus(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper ItemStatus) {
        // The item status is read only when the play icon is clicked, so its bit 0x2 triggers no
        // view update in executeBindings.
        this.mItemStatus = ItemStatus;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setListItemHandler(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 ListItemHandler) {
        // Like the item status, the list item handler is used only inside the card click callback;
        // no branch of executeBindings tests bit 0x4.
        this.mListItemHandler = ListItemHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItemSelection(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel ItemSelection) {
        // The selection model drives the visibility of the third text view, so its bit 0x8 is part
        // of the 0x19 mask checked in executeBindings.
        this.mItemSelection = ItemSelection;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.data.models.Course course = mCourse;
        com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper itemStatus = mItemStatus;
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 listItemHandler = mListItemHandler;
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel itemSelection = mItemSelection;

        String courseImageUrlCoursePlusPlusImageUrl = null;
        String courseAuthorsNames = null;
        boolean courseIsOriginal = false;
        String courseTitle = null;
        boolean itemSelectionSelectionContainsItem = false;
        int originalBadgeVisibility = 0;
        int mboundView2Visibility = 0;

        // Mask 0x19 covers course (0x1), selection (0x8) and full rebind (0x10), the inputs to the
        // visibility values; the inner 0x11 check limits reading the course to a course change or
        // a full rebind. Example: after only setItemSelection the copy is 0x8, so the course
        // fields are not read again and only mboundView2's visibility is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (course != null) {
                    courseImageUrlCoursePlusPlusImageUrl = course.getImageUrl();
                    courseAuthorsNames = course.authorsNames();
                    courseTitle = course.getTitle();
                    courseIsOriginal = course.isOriginal();
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (courseIsOriginal) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                    originalBadgeVisibility = courseIsOriginal ? View.VISIBLE : View.GONE;
                } else {
                    // A null course hides the badge and leaves the image URL and both strings null
                    // for the updates below.
                    originalBadgeVisibility = View.GONE;
                }
            }
            if (itemSelection != null) {
                // Without a selection model the flag stays false and the third text view is
                // hidden; with one, canUnenroll decides its visibility, and a null course is still
                // passed through.
                itemSelectionSelectionContainsItem = itemSelection.canUnenroll(course);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemSelectionSelectionContainsItem) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            mboundView2Visibility = itemSelectionSelectionContainsItem ? View.VISIBLE : View.GONE;
        }
        // Listeners and fonts are set only on a full rebind, since none of them depends on the
        // bound variables.
        if ((0x10L & dirtyFlags) != 0) {
            playIcon.setOnClickListener(mCallback10);
            mboundView0.setOnClickListener(mCallback11);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(titleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(authorsText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        // Only a course change or a full rebind pushes the image URL and the badge visibility to
        // the views.
        if ((dirtyFlags & 0x11L) != 0) {
            com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.courseImage, courseImageUrlCoursePlusPlusImageUrl);
            this.originalBadge.setVisibility(originalBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseAuthorsNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorsText, courseTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Root card click: does nothing without a selection model; otherwise it enrolls when
            // canEnroll(course) is true and unenrolls when it is false, passing the list item
            // handler, which may be null.
            case 1: {
                // itemSelection
                com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel itemSelection = mItemSelection;
                // course
                com.belvarel.edukandroidapp.data.models.Course course = mCourse;
                // listItemHandler
                com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 listItemHandler = mListItemHandler;
                // itemSelection != null
                boolean itemSelectionJavaLangObjectNull = false;


                itemSelectionJavaLangObjectNull = (itemSelection) != (null);
                if (itemSelectionJavaLangObjectNull) {


                    // canEnroll(course)
                    boolean itemSelectionCanEnroll = false;
                    itemSelectionCanEnroll = itemSelection.canEnroll(course);
                    if (itemSelectionCanEnroll) {
                        itemSelection.enrollCourse(course, listItemHandler);
                    } else {
                        itemSelection.unenrollCourse(course, listItemHandler);
                    }
                }
                break;
            }
            // Play icon click: forwards the clicked view and the current course to
            // onCourseSelected, and is skipped when no item status has been set.
            case 2: {
                // itemStatus
                com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper itemStatus = mItemStatus;
                // course
                com.belvarel.edukandroidapp.data.models.Course course = mCourse;
                // itemStatus != null
                boolean itemStatusJavaLangObjectNull = false;


                itemStatusJavaLangObjectNull = (itemStatus) != (null);
                if (itemStatusJavaLangObjectNull) {


                    itemStatus.onCourseSelected(callbackArg_0, course);
                }
                break;
            }
        }
    }
}
