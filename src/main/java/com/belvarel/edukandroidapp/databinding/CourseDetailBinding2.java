/*
 * Binds the course detail screen from two variables. A CourseDisplayHelper supplies the icon,
 * title and description of the overview views, and a CourseViewModel's state flags set the
 * visibility, text and enabled state of the content, notice, additional-content views and the
 * three action buttons. Setters mark bit 0x1 for the course and 0x2 for the view model,
 * invalidateAll sets 0x4 for everything, and executeBindings recomputes only the groups whose mask
 * matches. Taps on the primary and secondary buttons go by click id to the view model's
 * subscription and notify handlers.
 */
package com.belvarel.edukandroidapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvarel.designsystem.Button;
import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.data.models.Course;
import com.belvarel.edukandroidapp.data.models.Enrollment;

public class CourseDetailBinding2 extends CourseDetailBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    @NonNull
    private final NestedScrollView mboundView0;

    @NonNull
    private final TextView noticeText;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final LinearLayout mboundView3;

    @NonNull
    private final TextView overviewDescription;

    @NonNull
    private final TextView overviewLabel;

    @NonNull
    private final Button primaryAction;

    @NonNull
    private final FrameLayout stickyBottomBar;

    @NonNull
    private final Button secondaryAction;

    @NonNull
    private final Button subscribedAdditionalContentAction;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public CourseDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns ten views, at indexes 0 to 9, in the order the private constructor
        // unpacks them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private CourseDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeText = (TextView) bindings[1];
        this.noticeText.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.overviewDescription = (TextView) bindings[4];
        this.overviewDescription.setTag(null);
        this.overviewLabel = (TextView) bindings[5];
        this.overviewLabel.setTag(null);
        this.primaryAction = (Button) bindings[6];
        this.primaryAction.setTag(null);
        this.stickyBottomBar = (FrameLayout) bindings[7];
        this.stickyBottomBar.setTag(null);
        this.secondaryAction = (Button) bindings[8];
        this.secondaryAction.setTag(null);
        this.subscribedAdditionalContentAction = (Button) bindings[9];
        this.subscribedAdditionalContentAction.setTag(null);
        setRootTag(root);

        // mCallback3 carries id 2 and is attached to secondaryAction; mCallback2 carries id 1 and
        // is attached to primaryAction. The id, not the field name, selects the branch in
        // _internalCallbackOnClick.
        this.mCallback3 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);

        this.mCallback2 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 belongs to both the 0x5 course mask and the 0x6 view-model mask, so the
            // first pass after construction rebinds every view.
            mDirtyFlags = 0x4L;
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
        // Ids 8 and 25 match the ones setCourse and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false with nothing stored.
        if (8 == variableId) {
            setCourse((com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper) variable);
        } else if (25 == variableId) {
            setViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a state change inside CourseViewModel reaches the views
     * only after setViewModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass
        // instead of wiping it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.features.learn.course.CourseDisplayHelper course = mCourse;
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel viewModel = mViewModel;
        java.lang.String courseDescription = null;
        java.lang.String courseTitle = null;
        Drawable courseIcon = null;
        java.lang.String primaryActionText = null;
        java.lang.String secondaryActionText = null;
        boolean secondaryActionEnabled = false;
        int contentVisibility = 0;
        int noticeVisibility = 0;
        int additionalContentVisibility = 0;
        int primaryActionVisibility = 0;
        int stickyBottomBarVisibility = 0;
        int secondaryActionVisibility = 0;
        int subscribedAdditionalContentActionVisibility = 0;

        // Example: setCourse alone leaves dirty at 0x1. 0x1 & 0x5 is nonzero, so this block runs,
        // while 0x1 & 0x6 is zero, so the view-model block and its view updates are skipped. A
        // null course leaves icon, title and description null, which clears those views below.
        if ((dirtyFlags & 0x5L) != 0 && course != null) {
            courseIcon = course.getIcon();
            courseTitle = course.getAdditionalContentTitle();
            courseDescription = course.getDescription();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelIsTrialAvailable = false;
            boolean viewModelIsSubscriber = false;
            boolean viewModelIsWaitingForAdditionalContent = false;
            boolean viewModelIsContentVisible = false;
            boolean viewModelHasAdditionalContent = false;
            boolean viewModelIsNoticeHidden = false;
            Course viewModelCourse = null;
            // With a null view model all six flags and the enrollment stay false. The screen then
            // shows content and additional-content views gone, notice visible, primary action
            // visible with the plain start text, sticky bar gone, and secondary action visible and
            // enabled with the notify text, while the subscribed action is gone.
            if (viewModel != null) {
                viewModelIsTrialAvailable = viewModel.isTrialAvailable();
                viewModelIsSubscriber = viewModel.isSubscriber();
                viewModelIsWaitingForAdditionalContent = viewModel.isWaitingForAdditionalContent();
                viewModelIsContentVisible = viewModel.isContentVisible();
                viewModelHasAdditionalContent = viewModel.hasAdditionalContent();
                viewModelIsNoticeHidden = viewModel.isNoticeHidden();
                viewModelCourse = viewModel.getCourse();
            }
            if((dirtyFlags&0x6L)!=0){if(viewModelIsTrialAvailable){dirtyFlags|=0x40L;}else{dirtyFlags|=0x20L;}}
            if((dirtyFlags&0x6L)!=0){if(viewModelIsSubscriber){dirtyFlags|=0x10L;dirtyFlags|=0x100L;}else{dirtyFlags|=0x8L;dirtyFlags|=0x80L;}}
            if((dirtyFlags&0x6L)!=0){if(viewModelIsWaitingForAdditionalContent){dirtyFlags|=0x10000L;}else{dirtyFlags|=0x8000L;}}
            if((dirtyFlags&0x6L)!=0){if(viewModelIsContentVisible){dirtyFlags|=0x1000L;}else{dirtyFlags|=0x800L;}}
            if((dirtyFlags&0x6L)!=0){if(viewModelHasAdditionalContent){dirtyFlags|=0x400L;}else{dirtyFlags|=0x200L;}}
            if((dirtyFlags&0x6L)!=0){if(viewModelIsNoticeHidden){dirtyFlags|=0x100000L;}else{dirtyFlags|=0x80000L;}}
            // Trial availability only chooses the label. Both strings are resolved from
            // primaryAction's resources on every view-model pass.
            primaryActionText = ((viewModelIsTrialAvailable) ? (primaryAction.getResources().getString(R.string.subscription_start_trial)) : (primaryAction.getResources().getString(R.string.subscription_start)));
            // Subscribers see the sticky bottom bar and no primary button, and non-subscribers see
            // the reverse, so exactly one of the two is visible.
            stickyBottomBarVisibility = ((viewModelIsSubscriber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            primaryActionVisibility = ((viewModelIsSubscriber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // While waiting for additional content, the secondary button is disabled and shows the
            // subscribing string; otherwise it is enabled with the notify string.
            secondaryActionEnabled = !viewModelIsWaitingForAdditionalContent;
            secondaryActionText = ((viewModelIsWaitingForAdditionalContent) ? (secondaryAction.getResources().getString(R.string.course_ac_not_available_yet_subscribing)) : (secondaryAction.getResources().getString(R.string.course_additional_content_not_available_yet_notify)));
            contentVisibility = ((viewModelIsContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            additionalContentVisibility = ((viewModelHasAdditionalContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The flag is inverted: isNoticeHidden true gives GONE, false gives VISIBLE.
            noticeVisibility = ((viewModelIsNoticeHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            Enrollment viewModelCourseEnrollment = null;
            // The enrollment is reached through viewModel.getCourse().getEnrollment(). A null at
            // either step counts as not subscribed to additional content.
            if (viewModelCourse != null) {
                viewModelCourseEnrollment = viewModelCourse.getEnrollment();
            }
            boolean viewModelSubscribedToAdditionalContent = false;
            if (viewModelCourseEnrollment != null) {
                viewModelSubscribedToAdditionalContent = viewModelCourseEnrollment.getSubscribedToAdditionalContent();
            }
            if((dirtyFlags&0x6L)!=0){if(viewModelSubscribedToAdditionalContent){dirtyFlags|=0x4000L;dirtyFlags|=0x40000L;}else{dirtyFlags|=0x2000L;dirtyFlags|=0x20000L;}}
            // Being subscribed to additional content swaps the two buttons:
            // subscribedAdditionalContentAction shows and secondaryAction hides, and the reverse
            // when not subscribed.
            subscribedAdditionalContentActionVisibility = ((viewModelSubscribedToAdditionalContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            secondaryActionVisibility = ((viewModelSubscribedToAdditionalContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(contentVisibility);
            this.noticeText.setVisibility(noticeVisibility);
            // mboundView2 and mboundView3 share one flag, so this text and this layout always show
            // or hide together.
            this.mboundView2.setVisibility(additionalContentVisibility);
            this.mboundView3.setVisibility(additionalContentVisibility);
            TextViewBindingAdapter.setText(this.primaryAction, primaryActionText);
            this.primaryAction.setVisibility(primaryActionVisibility);
            this.stickyBottomBar.setVisibility(stickyBottomBarVisibility);
            this.secondaryAction.setEnabled(secondaryActionEnabled);
            TextViewBindingAdapter.setText(this.secondaryAction, secondaryActionText);
            this.secondaryAction.setVisibility(secondaryActionVisibility);
            this.subscribedAdditionalContentAction.setVisibility(subscribedAdditionalContentActionVisibility);
        }
        // Fonts and click listeners depend on no variable, so only a full refresh applies them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.noticeText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.mboundView2, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.overviewDescription, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.overviewLabel, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            this.primaryAction.setOnClickListener(mCallback2);
            this.secondaryAction.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The course icon goes into the top compound-drawable slot of the description; a null
            // icon clears that slot.
            TextViewBindingAdapter.setDrawableTop(this.overviewDescription, courseIcon);
            TextViewBindingAdapter.setText(this.overviewDescription, courseDescription);
            TextViewBindingAdapter.setText(this.overviewLabel, courseTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {

        // Id 1 comes from primaryAction and id 2 from secondaryAction. Both read mViewModel at tap
        // time and ignore the tap when it is null.
        switch (id) {
            case 1: {
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStartSubscriptionClick();
                }
                break;
            }
            case 2: {
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotifyAdditionalContentClick();
                }
                break;
            }
        }
    }

}
