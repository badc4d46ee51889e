/*
 * Binds a course-list header layout to a CourseListViewModel and a CourseList2. The view model's
 * title and selected color fill a title text and color a strip, and a click on the header passes
 * the current course list to the view model. Setters record a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under a lock and applies only the view updates
 * they cover. Bit 0x4 marks a full rebind, which also attaches the header's click listener and
 * fonts; clicks come back through ClickListener into _internalCallbackOnClick.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.WrapHeightViewPager;
import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;
import com.belvarel.edukandroidapp.style.Typography;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel;
import com.google.android.material.tabs.TabLayout;

public class CourseListCollectionBindingImpl extends CourseListCollectionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get fixed slots (5 and 6) after the tagged
        // views in slots 0 to 4, so the array from mapBindings has 7 entries.
        sViewsWithIds.put(R.id.courses_view_pager, 5);
        sViewsWithIds.put(R.id.courses_pages_indicator, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    // dirty flags: 0x1 courseCollection, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1;

    public CourseListCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the found views in slot order; the private
        // constructor then reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must match the slot numbers: a layout change that moves a view to another slot
     * would make these casts fail. Each setTag(null) clears the tag mapBindings used to locate
     * that view.
     */
    private CourseListCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] boundViews) {
        super(bindingComponent, root, 0
            , (RelativeLayout) boundViews[1]
            , (TabLayout) boundViews[6]
            , (WrapHeightViewPager) boundViews[5]
            , (View) boundViews[2]
            , (TextView) boundViews[4]
            );
        this.header.setTag(null);
        this.titleColorIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) boundViews[3];
        this.mboundView3.setTag(null);
        this.seeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs after mCallback1 exists, so the first executeBindings can attach it in the
        // full-rebind branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces any pending bits, and this is enough
                // because 0x4 passes both the 0x6 and 0x4 tests in executeBindings, so every view
                // is refreshed.
                mDirtyFlags = 0x4L;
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
        // Ids 20 and 25 route to the course-list and view-model setters. Any other id returns
        // false so the caller knows this layout has no such variable; a value of the wrong type
        // throws ClassCastException from the cast.
        if (20 == variableId) {
            setCourseList((CourseList2) variable);
        } else if (25 == variableId) {
            setViewModel((CourseListViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseList(@Nullable CourseList2 CourseList) {
        // The field is written before the bit is set. Bit 0x1 is never tested in executeBindings,
        // so a new course list changes no view; the click handler reads mCourseList when the click
        // happens.
        this.mCourseList = CourseList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CourseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedColor = 0;String viewModelTitle = null;
        CourseList2 courseCollection = mCourseList;
        CourseListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the defaults stay: color 0 (fully transparent) and a null
                // title, so the strip turns transparent and the title text is cleared.
                if (viewModel != null) {
                    // read viewModel.selectedColor
                    viewModelSelectedColor = viewModel.getSelectedColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Listener and fonts depend on no variable, so they are applied only on a full rebind, not
        // on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setOnClickListener(mCallback1);
            BindingAdapters.bindCustomFont(this.mboundView3, Typography.Fonts.FontFamily.UBUNTU_BOLD);
            BindingAdapters.bindCustomFont(this.seeAll, Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same selected color drives both the strip background and the title text color;
            // e.g. color 0xFF2196F3 gives a blue strip and blue title.
            ViewBindingAdapter.setBackground(this.titleColorIndicator, Converters.convertColorToDrawable(viewModelSelectedColor));
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            this.mboundView3.setTextColor(viewModelSelectedColor);
        }
    }

    /**
     * Only one listener exists (source id 1), so sourceId is not checked. Fields are read at click
     * time, so the latest setters win; a null view model drops the click, while a null course list
     * is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CourseListViewModel viewModel = mViewModel;
        // courseCollection
        CourseList2 courseCollection = mCourseList;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setCourses(courseCollection);
        }
    }
}
