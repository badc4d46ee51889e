/*
 * Binds an offline course call-to-action. From an OfflineCourseModel it picks the button label,
 * trial or subscription, and hides the whole container when the model marks the CTA hidden. Label
 * and visibility follow each new model, while fonts and the click listener are set only on a full
 * invalidation. A click calls onCtaClicked on the model held at that moment and is skipped when
 * none is set.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.style.Typography;

public class OfflineCourseCtaBinding extends OfflineCourseBaseBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; 0x4 to 0x20 are set inside
     * executeBindings to record branches taken, and the starting -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.Button ctaButton;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public OfflineCourseCtaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: container, title text and button, in that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OfflineCourseCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.ctaButton = (android.widget.Button) bindings[2];
        this.ctaButton.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to the callback; the listener is attached to the button when
        // bindings first run.
        clickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel course = mCourse;
        java.lang.String textBranchy = null;
        int visibility = 0;
        // Mask 0x3 takes both setCourse and invalidateAll, so label and visibility are recomputed
        // after either.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean trialBranchy = false;
            boolean ctaHidden = false;

            // A null model counts as no trial and not hidden, so the container shows with the
            // subscription label.
            if (course != null) {
                trialBranchy = course.isTrialAvailable();
                ctaHidden = course.isCtaHidden();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (trialBranchy) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ctaHidden) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: isTrialAvailable() true selects offline_courses_exclusive_cta_trial, false
            // selects offline_courses_exclusive_cta_subscription, read from the button's own
            // resources.
            if (trialBranchy) {
                textBranchy = this.ctaButton.getResources().getString(R.string.offline_courses_exclusive_cta_trial);
            } else {
                textBranchy = this.ctaButton.getResources().getString(R.string.offline_courses_exclusive_cta_subscription);
            }

            // Visibility stays 0 (View.VISIBLE) unless isCtaHidden() is true; then View.GONE hides
            // the container along with the title and button inside it.
            if (ctaHidden) {
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, textBranchy);
        }
        // Fonts and the listener do not depend on the model, so a new model alone skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindCustomFont(this.titleText, Typography.Fonts.FontFamily.UBUNTU_BOLD);

            this.ctaButton.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still passes both the 0x3 and 0x2 checks, so overwriting a pending 0x1
            // loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted; other ids return false without changing anything.
        if (25 == variableId) {
            setCourse((com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel course = mCourse;
        // course != null
        boolean courseJavaLangObjectNull = (course) != (null);
        // With no model set, the click is ignored.
        if (courseJavaLangObjectNull) {


            course.onCtaClicked();
        }
    }

}
