/*
 * Binds the continue-watching list layout to a single Boolean: when it is true a divider view is
 * shown, otherwise it is set to GONE. setVisible records dirty bit 0x1 and requests a rebind;
 * executeBindings takes and clears the bits under a lock, sets the view's visibility, and on a
 * full rebind (bit 0x2) also applies the bold font to the title text.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.WrapHeightViewPager;
import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.style.Typography;
import com.google.android.material.tabs.TabLayout;

public class CourseListContinueWatchingBindingImpl extends CourseListContinueWatchingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding expression, so they take slots 3 to 5 after the tagged views
        // in slots 0 to 2; the array from mapBindings therefore has 6 entries.
        sViewsWithIds.put(R.id.home_list_title_color_indicator, 3);
        sViewsWithIds.put(R.id.courses_view_pager, 4);
        sViewsWithIds.put(R.id.courses_pages_indicator, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;

    // dirty flags: 0x1 visible, 0x2 full rebind
    private long mDirtyFlags = -1;


    public CourseListContinueWatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseListContinueWatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[5]
            , (WrapHeightViewPager) bindings[4]
            , (View) bindings[3]
            );
        // Slots 0 to 2 are the tagged views; each tag is cleared once mapBindings has used it to
        // find the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings too, so a full rebind sets both the
                // font and the visibility.
                mDirtyFlags = 0x2L;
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
        // Only id 24 is accepted; other ids return false and leave the binding untouched.
        if (24 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Notifying property 24 lets observers of this binding see the change before the views are
        // rebound.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox maps null to false, so an unset or null flag hides the view; e.g.
                // visible == null gives false and visibility 8.
                boolean visibleSafeUnbox = ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= visibleSafeUnbox ? 0x8L : 0x4L;
                }
                // View.GONE unless visible
                if (!visibleSafeUnbox) {
                    // 8 is View.GONE; the default 0 is View.VISIBLE, so only true shows the view.
                    visibleViewVISIBLEViewGONE = 8;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font depends on no variable, so it is set only on a full rebind.
            BindingAdapters.bindCustomFont(this.mboundView1, Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility goes on the view in slot 2, not on the indicator field from slot 3.
            this.mboundView2.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
}
