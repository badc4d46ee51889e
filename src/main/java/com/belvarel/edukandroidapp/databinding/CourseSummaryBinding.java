/*
 * Fills one lesson row of a course list from three variables: a CourseItemFormatter summary, a
 * PlainLessonItem exam and a CourseViewModel progress. Setters store into the base class fields,
 * mark a dirty bit and request a rebind. executeBindings recomputes only the groups touched by the
 * changed bits. A click on the row layout is routed through a ClickListener to
 * progress.onLessonClick with the exam current at click time, and the progress model decides
 * whether the row responds to clicks at all.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseSummaryBinding extends ListItemExamBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout layout;
    @NonNull
    private final android.widget.ImageView icon;

    // dirty bits: 0x1 summary, 0x2 exam, 0x4 progress, 0x8 static bindings
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public CourseSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the RelativeLayout root, 1 the divider, 2 the title, 3 the
        // icon and 4 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CourseSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.divider.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[3];
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable ids 8, 15 and 6 match the property ids notified by setSummary, setExam and
        // setProgress; unknown ids return false.
        if (8 == variableId) {
            setSummary((com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter) variable);
        } else if (15 == variableId) {
            setExam((com.belvarel.edukandroidapp.features.learn.course.PlainLessonItem) variable);
        } else if (6 == variableId) {
            setProgress((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter Summary) {
        super.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setExam(@Nullable com.belvarel.edukandroidapp.features.learn.course.PlainLessonItem Exam) {
        super.mExam = Exam;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel Progress) {
        super.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change made while
        // binding is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // summary
        com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter summary = mSummary;
        // exam.name
        java.lang.String examName = null;
        int summaryInt0 = 0;
        int summaryInt1 = 0;
        int viewVISIBLEViewGONEExamCompleted = 0;
        // exam
        com.belvarel.edukandroidapp.features.learn.course.PlainLessonItem exam = mExam;
        // progress.isHighlighted()
        boolean progressIsHighlighted = false;
        // progress
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel progress = mProgress;
        int viewVISIBLEViewGONEExamCompleted1 = 0;
        // summary.getLessonSubtitle(exam)
        java.lang.String summaryGetLessonSubtitleExam = null;
        android.graphics.drawable.Drawable summaryGetLessonItemIconExam = null;
        // exam.isCompleted()
        boolean examIsCompleted = false;

        // 0xc covers progress or static. The row's clickability comes from
        // progress.isLessonClickable(), and with no progress model it stays false.
        if ((dirtyFlags & 0xcL) != 0) {

            if (progress != null) {
                // read progress.isHighlighted()
                progressIsHighlighted = progress.isLessonClickable();
            }
        }
        // 0xa covers exam or static. A null exam counts as not completed and gives a null name.
        if ((dirtyFlags & 0xaL) != 0) {

            if (exam != null) {
                // read exam.isCompleted()
                examIsCompleted = exam.isCompleted();
                // read exam.getName()
                examName = exam.getName();
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (examIsCompleted) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read exam.isCompleted() ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEExamCompleted = (examIsCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read exam.isCompleted() ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONEExamCompleted1 = (examIsCompleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0xb covers summary, exam or static, because every formatter call takes the exam as its
        // argument, and the exam may be null here. Without a summary both color ints stay 0, and
        // the subtitle text and divider drawable stay null.
        if ((dirtyFlags & 0xbL) != 0) {

            if (summary != null) {
                // read summary.getLessonSubtitle(exam)
                summaryGetLessonSubtitleExam = summary.getLessonSubtitle(exam);
                // read summary.getLessonStatusRes(exam)
                summaryInt0 = summary.getLessonStatusRes(exam);
                // read summary.getLessonItemTextColor(exam)
                summaryInt1 = summary.getLessonItemTextColor(exam);
                // read summary.getLessonItemIcon(exam)
                summaryGetLessonItemIconExam = summary.getLessonItemIcon(exam);
            }
        }
        // Fonts are set only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.title, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.subtitle, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, examName);
            // Subtitle and icon get opposite visibilities. A completed exam shows the icon and
            // hides the subtitle, and an unfinished or null exam shows the subtitle and hides the
            // icon.
            this.subtitle.setVisibility(viewVISIBLEViewGONEExamCompleted1);
            this.icon.setVisibility(viewVISIBLEViewGONEExamCompleted);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.title.setTextColor(summaryInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, summaryGetLessonSubtitleExam);
            this.subtitle.setTextColor(summaryInt1);
            // The divider's background is the drawable the formatter returns as the lesson item
            // icon.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, summaryGetLessonItemIconExam);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the shared listener and then sets clickable from the progress model, so a
            // row marked not clickable ignores taps while keeping the listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layout, mCallback23, progressIsHighlighted);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // progress
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel progress = mProgress;
        // progress != null
        boolean progressJavaLangObjectNull = false;
        // exam
        com.belvarel.edukandroidapp.features.learn.course.PlainLessonItem exam = mExam;


        // Progress is read at click time, and without it the tap is dropped. The current exam,
        // possibly null, is passed as is, with the fixed flags false and true.
        progressJavaLangObjectNull = (progress) != (null);
        if (progressJavaLangObjectNull) {


            progress.onLessonClick(exam, false, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count is 0.
        return false;
    }
}
