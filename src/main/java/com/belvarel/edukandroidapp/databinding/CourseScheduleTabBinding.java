/*
 * Base binding for a course schedule tab layout. It exposes the tab's title, date, time and
 * location text views, the schedule list, its container and an empty-state view. It also holds a
 * schedule view model, which a subclass sets through setViewModel. Instances come from the inflate
 * methods, which inflate course__schedule_tab and return the binding built for it.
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

public abstract class CourseScheduleTabBinding extends ViewDataBinding {

    @NonNull
    @Deprecated
    public static CourseScheduleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // its binding typed as CourseScheduleTabBinding. The component is accepted as a plain
        // Object.
        return ViewDataBinding.<CourseScheduleTabBinding>inflateInternal(inflater, com.belvarel.edukandroidapp.R.layout.course__schedule_tab, root, attachToRoot, component);
    }
    @NonNull
    public static CourseScheduleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, so callers need not supply one; this
        // is the non-deprecated entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.TextView dateView;

    @NonNull
    public final android.widget.TextView emptyView;

    @NonNull
    public final android.widget.TextView locationView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scheduleList;

    @NonNull
    public final android.widget.TextView timeView;

    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected com.belvarel.edukandroidapp.features.learn.course.CourseScheduleViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseScheduleViewModel ViewModel);



    /**
     * Views arrive in layout order rather than field order and are assigned by name, so a subclass
     * must keep this parameter order.
     */
    protected CourseScheduleTabBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView dateView
        , android.widget.TextView timeView
        , android.widget.TextView locationView
        , androidx.recyclerview.widget.RecyclerView scheduleList
        , android.widget.LinearLayout container
        , android.widget.TextView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dateView = dateView;
        this.emptyView = emptyView;
        this.locationView = locationView;
        this.scheduleList = scheduleList;
        this.timeView = timeView;
        this.titleView = titleView;
    }

}
