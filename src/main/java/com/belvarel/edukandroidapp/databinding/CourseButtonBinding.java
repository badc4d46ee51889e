/*
 * Binds a four-view course call-to-action layout: a full invalidation sets custom fonts on the two
 * text views and attaches a click listener to the button. The view model is stored by setViewModel
 * and read only at click time; its trackExclusiveLiveBanner is then called if it is non-null. Bits
 * in mDirtyFlags decide what executeBindings refreshes, and each setter schedules a rebind.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.style.Typography;

public class CourseButtonBinding extends CourseButtonBaseBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the starting -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.belvarel.designsystem.Button ctaButton;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public CourseButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array with the tagged views, which the
        // private constructor picks out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.ctaButton = (com.belvarel.designsystem.Button) bindings[3];
        this.ctaButton.setTag(null);
        this.titleText.setTag(null);
        this.setText.setTag(null);
        setRootTag(root);
        // The listener is given this handler and source id 1, and executeBindings attaches this
        // one object to ctaButton.
        clickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any flag set while bindings run for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel course = this.mViewModel;

        // Only a full invalidation (0x2) reaches this block; setViewModel's 0x1 requests a rebind
        // but changes nothing here, because no view shows model data and the click handler reads
        // mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ctaButton.setOnClickListener(clickListener);

            BindingAdapters.bindCustomFont(this.titleText, Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            BindingAdapters.bindCustomFont(this.setText, Typography.Fonts.FontFamily.UBUNTU_LIGHT);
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
            // Assigning rather than OR-ing drops a pending 0x1, which loses nothing, since
            // executeBindings acts only on 0x2.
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
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel Course) {
        this.mViewModel = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel course = this.mViewModel;
        // course != null
        boolean courseJavaLangObjectNull = (course) != (null);
        // With no view model set, a click does nothing.
        if (courseJavaLangObjectNull) {


            course.trackExclusiveLiveBanner();
        }
    }

}
