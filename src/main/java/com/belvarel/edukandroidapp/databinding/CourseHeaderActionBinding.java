/*
 * Binds a course header row: titleView gets a bold font, actionLabel shows a final exam date and a
 * default icon from a CourseItemFormatter, and taps on the image button and the label call into a
 * CourseViewModel. Three setters mark bits 0x1 (enrollment view model), 0x2 (header item) and 0x4
 * (title formatter), and invalidateAll sets 0x8. executeBindings clears the flags and refreshes
 * each view only when a bit it depends on is set. The DatedLessonItem is never shown directly; it
 * is only the argument to getFinalExamDate.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseHeaderActionBinding extends CourseHeaderBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final ImageButton actionButton;

    @NonNull
    private final TextView actionLabel;

    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;

    public CourseHeaderActionBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings returns four views: the RelativeLayout, titleView, actionButton and
        // actionLabel, at indexes 0, 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private CourseHeaderActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton = (ImageButton) bindings[2];
        this.actionButton.setTag(null);
        this.actionLabel = (TextView) bindings[3];
        this.actionLabel.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        // mCallback5 has id 1 and goes on actionButton; mCallback4 has id 2 and goes on
        // actionLabel. The id decides which CourseViewModel method a tap calls.
        this.mCallback5 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);

        this.mCallback4 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both the 0xe and 0xc masks, so a full refresh recomputes the date
            // text and the icon as well as the fixed listeners and font.
            mDirtyFlags = 0x8L;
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
        // Ids map to variables as 6 for enrollment, 1 for header and 8 for title, each the id its
        // setter notifies. Unknown ids return false.
        if (6 == variableId) {
            setEnrollmentViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        } else if (1 == variableId) {
            setHeaderViewModel((com.belvarel.edukandroidapp.features.learn.course.DatedLessonItem) variable);
        } else if (8 == variableId) {
            setTitleViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the enrollment view model changes no view, because bit 0x1 is in none of
     * executeBindings' masks. The model is only read when a click arrives.
     */
    public void setEnrollmentViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel EnrollmentViewModel) {
        this.mEnrollmentViewModel = EnrollmentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHeaderViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.DatedLessonItem HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitleViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel enrollmentViewModel = mEnrollmentViewModel;
        com.belvarel.edukandroidapp.features.learn.course.DatedLessonItem headerViewModel = mHeaderViewModel;
        com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter titleViewModel = mTitleViewModel;
        android.graphics.drawable.Drawable titleViewModelDefaultIcon = null;
        java.lang.String titleViewModelFinalExamDate = null;

        // Mask 0xe covers header, title and full refresh, since the date depends on both the
        // formatter and the header item. For example, setHeaderViewModel alone gives 0x2, which
        // passes 0xe and reformats the date but fails 0xc, so the icon is untouched. A null
        // formatter leaves the date null even when a header item is set.
        if ((dirtyFlags & 0xeL) != 0) {



                if (titleViewModel != null) {
                    // read titleViewModel.getFinalExamDate(headerViewModel)
                    titleViewModelFinalExamDate = titleViewModel.getFinalExamDate(headerViewModel);
                }
            // The icon depends only on the formatter, so a header-only change does not reach this
            // read.
            if ((dirtyFlags & 0xcL) != 0) {

                if (titleViewModel != null) {
                    // read titleViewModel.getDefaultIcon()
                    titleViewModelDefaultIcon = titleViewModel.getDefaultIcon();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The image button's listener goes through the app's bindOnClick adapter, while the
            // label gets a plain setOnClickListener.
            com.belvarel.edukandroidapp.base.BindingAdapters.bindOnClick(this.actionButton, mCallback5);
            this.actionLabel.setOnClickListener(mCallback4);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same icon is applied through both the left and the start drawable slots, and a
            // null icon clears both.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.actionLabel, titleViewModelDefaultIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.actionLabel, titleViewModelDefaultIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, titleViewModelFinalExamDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {

        // Id 1 (actionButton) calls onExamComplete and id 2 (actionLabel) calls onRefresh. Each
        // ignores the tap when no enrollment view model is set.
        switch (id) {
            case 1: {
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel enrollmentViewModel = mEnrollmentViewModel;

                boolean enrollmentViewModelJavaLangObjectNull = false;



                enrollmentViewModelJavaLangObjectNull = (enrollmentViewModel) != (null);
                if (enrollmentViewModelJavaLangObjectNull) {


                    enrollmentViewModel.onExamComplete();
                }
                break;
            }
            case 2: {
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel enrollmentViewModel = mEnrollmentViewModel;

                boolean enrollmentViewModelJavaLangObjectNull = false;



                enrollmentViewModelJavaLangObjectNull = (enrollmentViewModel) != (null);
                if (enrollmentViewModelJavaLangObjectNull) {


                    enrollmentViewModel.onRefresh();
                }
                break;
            }
        }
    }
}
