/*
 * Binds the home screen to a HomeViewModel. When the model is set or everything is invalidated, it
 * sets the progress bar's visibility from isContentVisible, drives the swipe-refresh spinner from
 * isEnrollmentInProgress and hands the same model to the included retry view. The retry view is a
 * child binding whose pending work, invalidation and lifecycle owner follow this one. The toolbar,
 * spinner and other views without expressions are found through the id table and passed to the
 * base class.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.R;

public class HomeBinding extends HomeBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine view slots in all: slot 2 contains the included view_retry layout, whose binding
        // lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"view_retry"}, new int[]{4}, new int[]{R.layout.view_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots 5 to 8, so mapBindings can
        // still hand them to the base constructor.
        sViewsWithIds.put(R.id.main_layout, 5);
        sViewsWithIds.put(R.id.home_toolbar, 6);
        sViewsWithIds.put(R.id.category_spinner, 7);
        sViewsWithIds.put(R.id.course_lists_recycler_view, 8);
    }

    /**
     * Bit 0x1 marks a new home model and 0x2 a full invalidation; 0x4 and 0x8 are only set inside
     * executeBindings to record which isContentVisible branch ran.
     */
    private long mDirtyFlags = -1L;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final ItemBinding retryView;
    private final android.widget.RelativeLayout contentLayout;
    private final android.widget.ProgressBar progressBar;

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Spinner) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.retryView = (ItemBinding) bindings[4];
        // Makes the retry view's binding a child of this one.
        setContainedBinding(this.retryView);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentVisible = false;
        int progressVisibility = 0;
        boolean refreshing = false;
        com.belvarel.edukandroidapp.features.discovery.home.HomeViewModel home = mHome;
        // Mask 0x3 covers both setHome and invalidateAll, so either recomputes all three values.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves contentVisible and refreshing false, so the progress bar is set
            // to GONE and the refresh spinner stops.
            if (home != null) {
                contentVisible = home.isContentVisible();
                refreshing = home.isEnrollmentInProgress();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: isContentVisible() false gives View.GONE (8); true keeps 0, which is
            // View.VISIBLE.
            if (!contentVisible) {
                progressVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.retryView.setItem(home);
            this.progressBar.setVisibility(progressVisibility);
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        // Runs the retry view's pending bindings right after its item is set, so parent and child
        // update in the same pass.
        executeBindingsOn(retryView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the retry view counts as pending for this binding too.
        if (retryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the retry view.
        retryView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the retry view the same lifecycle owner as this binding.
        retryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHome((com.belvarel.edukandroidapp.features.discovery.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHome(@Nullable com.belvarel.edukandroidapp.features.discovery.home.HomeViewModel Home) {
        this.mHome = Home;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

}
