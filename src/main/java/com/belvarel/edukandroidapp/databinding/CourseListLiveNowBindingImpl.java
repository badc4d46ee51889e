/*
 * Binds a course list layout to a CourseListViewModel and a CourseCollectionData listener, keeping
 * the title text, its colour and a colour strip in step with the view model. Setters record which
 * input changed as bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits and updates only the views that depend on them. A click on the container is
 * routed through _internalCallbackOnClick, which hands the current listener to the view model.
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
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel;
import com.google.android.material.tabs.TabLayout;

public class CourseListLiveNowBindingImpl extends CourseListLiveNowBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The pager and tab indicator have ids and are placed at slots 5 and 6 of the seven-slot
     * bindings array built in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.courses_view_pager, 5);
        sViewsWithIds.put(R.id.courses_pages_indicator, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;

    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a listener change, 0x2 a view model change and 0x4 a full rebind; starting at
     * -1 keeps bindings pending until the constructor's invalidateAll sets it.
     */
    private long mDirtyFlags = -1;

    public CourseListLiveNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CourseListLiveNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[6]
            , (WrapHeightViewPager) bindings[5]
            , (View) bindings[2]
            , (TextView) bindings[4]
        );
        this.container.setTag(null);
        this.colorView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when the container is clicked.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 25 match those passed to notifyPropertyChanged in the two setters; any other
        // id leaves this binding unchanged and returns false.
        if (20 == variableId) {
            setListener((CourseCollectionData) variable);
        }
        else if (25 == variableId) {
            setViewModel((CourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CourseCollectionData Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CourseListViewModel ViewModel) {
        this.viewModel = ViewModel;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        CourseCollectionData listener = this.listener;
        int viewModelSelectedColor = 0;
        CourseListViewModel viewModel = this.viewModel;

        // Mask 0x6 covers a view model change or a full rebind, so setting only the listener (0x1)
        // skips this read, since the listener is used only at click time.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
                viewModelSelectedColor = viewModel.getSelectedColor();
            }
        }
        // The click handler and fonts are applied only on a full rebind; for example a later
        // setViewModel gives flags 0x2, and 0x2 & 0x4 is 0, so they are not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
            BindingAdapters.bindCustomFont(this.titleText, Typography.Fonts.FontFamily.UBUNTU_BOLD);
            BindingAdapters.bindCustomFont(this.subtitleText, Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        // With a null view model the title is set to null and both the strip background and text
        // colour get colour value 0.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.colorView, Converters.convertColorToDrawable(viewModelSelectedColor));
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.titleText.setTextColor(viewModelSelectedColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        CourseListViewModel viewModel = this.viewModel;
        CourseCollectionData listener = this.listener;

        // The listener is passed even when null; only a missing view model stops the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setCourses(listener);
        }
    }
}
