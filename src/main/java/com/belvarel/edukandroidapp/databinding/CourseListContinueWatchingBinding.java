/*
 * Abstract binding type for the course_list_continue_watching layout: it exposes the tab layout,
 * pager and indicator view, holds the bindable visible flag, and inflates the layout so the data
 * binding runtime returns the concrete subclass wired to it.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.WrapHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseListContinueWatchingBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final WrapHeightViewPager viewPager;

    @NonNull
    public final View indicator;

    /**
     * Null is allowed; the concrete class unboxes it to false when binding.
     */
    @Bindable
    protected Boolean mVisible;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected CourseListContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, WrapHeightViewPager viewPager, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @NonNull
    public static CourseListContinueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseListContinueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it, so the cast holds only if that layout
        // maps to this binding type.
        return (CourseListContinueWatchingBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.course_list_continue_watching, root, attachToRoot, bindingComponent);
    }
}
