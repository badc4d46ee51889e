/*
 * Declares the views and bindable variables of the course_list layout, plus the inflate entry
 * points that create its binding. Subclasses pass in the mapped views through the constructor and
 * implement setCollection and setCourseList.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CourseListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseRecycler;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Backing field for setCourseList, visible to subclasses.
     */
    @androidx.databinding.Bindable
    protected com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel mCourseList;
    /**
     * Backing field for setCollection.
     */
    @androidx.databinding.Bindable
    protected com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 mCollection;

    /**
     * Stores the views located by the subclass; the local field count goes straight to
     * ViewDataBinding.
     */
    protected CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView courseRecycler
            , android.widget.LinearLayout container
            , android.widget.TextView titleText
            , android.view.View divider
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseRecycler = courseRecycler;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    public abstract void setCollection(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 Collection);

    public abstract void setCourseList(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel CourseList);

    @NonNull
    public static CourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default DataBindingComponent, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.course_list; the cast succeeds only if that layout's binding extends
        // this class, otherwise it throws ClassCastException.
        return (CourseListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belvarel.edukandroidapp.R.layout.course_list, root, attachToRoot, bindingComponent);
    }

}
