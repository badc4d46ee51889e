/*
 * Defines the views and bindable variables of the list_item_exam layout: a title and a subtitle
 * text view, a divider view, and the summary, progress and exam slots. Its constructor only stores
 * the views. Subclasses such as CourseSummaryBinding implement the three setters, assign the
 * protected fields and turn them into view updates.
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
import com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;
import com.belvarel.edukandroidapp.features.learn.course.PlainLessonItem;

public abstract class ListItemExamBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View divider;
    // variables
    @Bindable
    protected CourseItemFormatter mSummary;
    @Bindable
    protected CourseViewModel mProgress;
    @Bindable
    protected PlainLessonItem mExam;

    /**
     * Views arrive already resolved by the subclass, so the arguments must come in title,
     * subtitle, divider order.
     */
    protected ListItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , TextView subtitle
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @NonNull
    public static ListItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemExamBinding>inflateInternal(inflater, R.layout.list_item_exam, root, attachToRoot, component);
    }

    /**
     * No getters exist, so these setters are the only public way to supply values.
     */
    public abstract void setSummary(@Nullable CourseItemFormatter Summary);

    public abstract void setProgress(@Nullable CourseViewModel Progress);

    public abstract void setExam(@Nullable PlainLessonItem Exam);
}
