/*
 * Exposes the views of the live-now course list layout and its two bound variables, a
 * CourseCollectionData listener and a CourseListViewModel. It also provides static methods that
 * inflate that layout into a binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.course_list_live_now, which returns the concrete
 * binding for that layout.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.WrapHeightViewPager;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseListLiveNowBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final WrapHeightViewPager viewPager;

    @NonNull
    public final View colorView;

    @NonNull
    public final TextView subtitleText;

    /**
     * Kept protected; changes go through setListener and setViewModel, whose implementations mark
     * what must be rebound.
     */
    @Bindable
    protected CourseCollectionData listener;

    @Bindable
    protected CourseListViewModel viewModel;

    protected CourseListLiveNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container, TabLayout tabLayout, WrapHeightViewPager viewPager,
        View colorView, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.colorView = colorView;
        this.subtitleText = subtitleText;
    }

    public abstract void setListener(@Nullable CourseCollectionData listener);

    public abstract void setViewModel(@Nullable CourseListViewModel viewModel);

    /**
     * Uses the default binding component. With attachToRoot true the inflated view is added to
     * root; otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static CourseListLiveNowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseListLiveNowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a specific component lets binding adapters come from that component instead of
        // the default one.
        return ViewDataBinding.<CourseListLiveNowBinding>inflateInternal(inflater, R.layout.course_list_live_now, root, attachToRoot, component);
    }
}
