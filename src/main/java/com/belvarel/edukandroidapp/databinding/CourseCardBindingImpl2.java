/*
 * Binds three models to a course card: a DatedLessonItem, a CourseViewModel for status, and a
 * CourseItemFormatter that turns the lesson item into three strings and a thumbnail drawable. Each
 * setter stores its model, sets one dirty bit (0x1, 0x2 or 0x4) and requests a rebind;
 * invalidateAll sets 0x8 for a full rebind. executeBindings reads the bits once under lock and
 * tests two masks. Mask 0xd redoes the formatter output, and mask 0xa redoes the title colour and
 * visibility. Clicks on the root and on the icon button both call onRefresh on the status model.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.learn.course.DatedLessonItem;
import com.belvarel.edukandroidapp.style.Typography.Fonts;

public class CourseCardBindingImpl2 extends ListItemCourseCertificateBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    /**
     * Both null, so mapBindings returns just the seven tagged views, indexed 0 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    private final com.belvarel.edukandroidapp.android.widgets.IconButton iconButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public CourseCardBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is not layout order: title is 3, subtitle 4, date 5, thumbnail 2 and
        // duration 1, passed in the order the superclass constructor expects; root is 0 and the
        // icon button is 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's layout tag is cleared once it is captured, and setRootTag then ties the root
        // view to this binding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.courseThumbnail.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.iconButton = (com.belvarel.edukandroidapp.android.widgets.IconButton) bindings[6];
        this.iconButton.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);
        // Called after the listeners exist, since the full rebind it schedules attaches mCallback1
        // and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough: it is part of both 0xd and 0xa, so a full rebind
                // recomputes every value as well as applying fonts and listeners.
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
        // Ids 1, 6 and 8 select the lesson item, status model and formatter; any other id returns
        // false without changing the binding.
        if (1 == variableId) {
            setCourseViewModel((DatedLessonItem) variable);
        }
        else if (6 == variableId) {
            setCourseStatusModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        }
        else if (8 == variableId) {
            setCourseActionsModel((com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable DatedLessonItem courseViewModel) {
        this.mCourseViewModel = courseViewModel;
        synchronized(this) {
            // Each setter ORs in its own bit, so bits from several setters build up until the next
            // executeBindings pass reads them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCourseStatusModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel courseStatusModel) {
        this.mCourseStatusModel = courseStatusModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCourseActionsModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter courseActionsModel) {
        this.mCourseActionsModel = courseActionsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a setter running during this pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable courseActionsModelGetFinalExamIconCourseViewModel = null;
        com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter courseActionsModel = this.mCourseActionsModel;
        int courseStatusModelCertificateVisibleGONE = 0;
        java.lang.String courseActionsModelGetFinalExamStatusCourseViewModel = null;
        java.lang.String courseActionsModelGetFinalExamLabelCourseViewModel = null;
        int courseStatusModelCertificateAvailableTitleTextColor = 0;
        java.lang.String courseActionsModelGetFinalExamSubtitleCourseViewModel = null;
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel courseStatusModel = this.mCourseStatusModel;
        int courseStatusModelCertificateAvailableGONE = 0;
        boolean courseStatusModelCertificateVisible = false;
        boolean courseStatusModelCertificateAvailable = false;
        com.belvarel.edukandroidapp.features.learn.course.DatedLessonItem courseViewModel = this.mCourseViewModel;

        // Example: calling only setCourseViewModel gives 0x1. Since 0x1 & 0xd is 1, the four
        // formatter values are recomputed; since 0x1 & 0xa is 0, colour and visibility keep their
        // last values.
        if ((dirtyFlags & 0xdL) != 0) {


                // The formatter receives the lesson item as given, which may be null; with a null
                // formatter all four values stay null and are pushed to the views as null.
                if (courseActionsModel != null) {
                    // read courseActionsModel.getFinalExamIcon(courseViewModel)
                    courseActionsModelGetFinalExamIconCourseViewModel = courseActionsModel.getFinalExamIcon(courseViewModel);
                    // read courseActionsModel.getFinalExamLabel(courseViewModel)
                    courseActionsModelGetFinalExamLabelCourseViewModel = courseActionsModel.getFinalExamLabel(courseViewModel);
                    // read courseActionsModel.getFinalExamStatus(courseViewModel)
                    courseActionsModelGetFinalExamStatusCourseViewModel = courseActionsModel.getFinalExamStatus(courseViewModel);
                    // read courseActionsModel.getFinalExamSubtitle(courseViewModel)
                    courseActionsModelGetFinalExamSubtitleCourseViewModel = courseActionsModel.getFinalExamSubtitle(courseViewModel);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // Root visibility follows isLoggedIn(), while the title colour and icon button
                // follow isCertificateAvailable(). With a null status model both stay false,
                // giving a lateBlack title, root GONE and icon button GONE.
                if (courseStatusModel != null) {
                    // read courseStatusModel.isCertificateVisible()
                    courseStatusModelCertificateVisible = courseStatusModel.isLoggedIn();
                    // read courseStatusModel.isCertificateAvailable()
                    courseStatusModelCertificateAvailable = courseStatusModel.isCertificateAvailable();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(courseStatusModelCertificateVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(courseStatusModelCertificateAvailable) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read courseStatusModel.isCertificateAvailable()? @color/positiveGreen : @color/lateBlack
                courseStatusModelCertificateAvailableTitleTextColor = ViewDataBinding.getColorFromResource(titleText, (courseStatusModelCertificateAvailable) ? (R.color.positiveGreen) : (R.color.lateBlack));
                // read courseStatusModel.isCertificateVisible()? VISIBLE : GONE
                courseStatusModelCertificateVisibleGONE = (courseStatusModelCertificateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read courseStatusModel.isCertificateAvailable()? VISIBLE : GONE
                courseStatusModelCertificateAvailableGONE = (courseStatusModelCertificateAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Formatter output goes to the title (status), subtitle (label), date (subtitle) and
        // thumbnail background (icon); durationText is only given a font below.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseActionsModelGetFinalExamStatusCourseViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, courseActionsModelGetFinalExamLabelCourseViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, courseActionsModelGetFinalExamSubtitleCourseViewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.courseThumbnail, courseActionsModelGetFinalExamIconCourseViewModel);
        }
        // Example: a status model with isLoggedIn() true and isCertificateAvailable() false shows
        // the card with a lateBlack title and hides the icon button.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleText.setTextColor(courseStatusModelCertificateAvailableTitleTextColor);
            this.root.setVisibility(courseStatusModelCertificateVisibleGONE);
            this.iconButton.setVisibility(courseStatusModelCertificateAvailableGONE);
        }
        // Fonts and click listeners do not depend on any model, so they are applied only on a full
        // rebind: regular for the three text fields, bold for the icon button, light for the
        // duration.
        if ((dirtyFlags & 0x8L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleText, Fonts.FontFamily.UBUNTU_REGULAR);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.subtitleText, Fonts.FontFamily.UBUNTU_REGULAR);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.dateText, Fonts.FontFamily.UBUNTU_REGULAR);
            this.root.setOnClickListener(mCallback1);
            this.iconButton.setOnClickListener(mCallback2);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.iconButton, Fonts.FontFamily.UBUNTU_BOLD);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.durationText, Fonts.FontFamily.UBUNTU_LIGHT);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids run the same code, so a card click and an icon button click alike call
        // onRefresh.
        switch(sourceId) {
            case 1: {

                // The field is read once into a local so the null check and the call see the same
                // object; with no status model bound, the click does nothing.
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel androidDatabindingOpTitleTextOnClickCourseStatusModel = mCourseStatusModel;
                // androidDatabindingOpTitleTextOnClickCourseStatusModel != null ? 1 : 0
                boolean androidDatabindingOpTitleTextOnClickCourseStatusModelJavaLangObjectNull = false;

                androidDatabindingOpTitleTextOnClickCourseStatusModelJavaLangObjectNull = (androidDatabindingOpTitleTextOnClickCourseStatusModel) != (null);
                if (androidDatabindingOpTitleTextOnClickCourseStatusModelJavaLangObjectNull) {


                    androidDatabindingOpTitleTextOnClickCourseStatusModel.onRefresh();
                }
                break;
            }
            case 2: {

                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel androidDatabindingOpTitleTextOnClickCourseStatusModel = mCourseStatusModel;
                // androidDatabindingOpTitleTextOnClickCourseStatusModel != null ? 1 : 0
                boolean androidDatabindingOpTitleTextOnClickCourseStatusModelJavaLangObjectNull = false;

                androidDatabindingOpTitleTextOnClickCourseStatusModelJavaLangObjectNull = (androidDatabindingOpTitleTextOnClickCourseStatusModel) != (null);
                if (androidDatabindingOpTitleTextOnClickCourseStatusModelJavaLangObjectNull) {


                    androidDatabindingOpTitleTextOnClickCourseStatusModel.onRefresh();
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L) : courseViewModel
        // flag 1 (0x2L) : courseStatusModel
        // flag 2 (0x4L) : courseActionsModel
        // flag 3 (0x8L) : full rebind
        // flag 4 (0x10L) : courseStatusModel.isCertificateAvailable() == false (text color)
        // flag 5 (0x20L) : courseStatusModel.isCertificateAvailable() == true (text color)
        // flag 6 (0x40L) : courseStatusModel.isCertificateVisible() == false
        // flag 7 (0x80L) : courseStatusModel.isCertificateVisible() == true
        // flag 8 (0x100L) : courseStatusModel.isCertificateAvailable() == false (visibility)
        // flag 9 (0x200L) : courseStatusModel.isCertificateAvailable() == true (visibility)
}
