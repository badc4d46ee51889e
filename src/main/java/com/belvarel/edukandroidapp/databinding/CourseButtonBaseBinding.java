/*
 * Abstract binding for a layout with two text views, a title and a second text, bound to a course
 * view model. The constructor fixes the view fields. setViewModel is abstract, so a subclass
 * decides how the model reaches the views, and getViewModel returns the stored field. inflate
 * creates the layout and the binding.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;

public abstract class CourseButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView setText;
    @Bindable
    protected CourseViewModel mViewModel;

    protected CourseButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView setText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.setText = setText;
    }
    public abstract void setViewModel(@Nullable CourseViewModel viewModel);
    @Nullable
    public CourseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CourseButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, null unless one was set in
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates course__exclusive_live into root and casts the created binding to this type.
        return ViewDataBinding.<CourseButtonBaseBinding>inflateInternal(inflater, R.layout.course__exclusive_live, root, attachToRoot, component);
    }
}
