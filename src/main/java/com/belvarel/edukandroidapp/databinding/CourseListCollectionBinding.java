/*
 * Declares the views and bindable variables of a course collection layout: a header, a tab
 * indicator, a wrap-height pager, a colour indicator view and a see-all label, plus a course list
 * and its view model. Callers get an instance through inflate, which hands off to the library's
 * inflateInternal. Data then goes in through the abstract setters that a concrete subclass
 * implements, and the getters read back the protected fields those setters fill.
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
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseListCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TabLayout coursesPagesIndicator;
    @NonNull
    public final WrapHeightViewPager coursesViewPager;
    @NonNull
    public final View titleColorIndicator;
    @NonNull
    public final TextView seeAll;
    @Bindable
    protected CourseList2 mCourseList;
    @Bindable
    protected CourseListViewModel mViewModel;

    /**
     * Receives views that a subclass has already located in the inflated tree, and passes the
     * field count on to ViewDataBinding unchanged.
     */
    protected CourseListCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout header
        , TabLayout coursesPagesIndicator
        , WrapHeightViewPager coursesViewPager
        , View titleColorIndicator
        , TextView seeAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.coursesPagesIndicator = coursesPagesIndicator;
        this.coursesViewPager = coursesViewPager;
        this.titleColorIndicator = titleColorIndicator;
        this.seeAll = seeAll;
    }
    /**
     * Left to the subclass, which decides how a new list reaches the views; getCourseList only
     * returns the last stored mCourseList, which is null until a value is stored.
     */
    public abstract void setCourseList(@Nullable CourseList2 courseList);
    @Nullable
    public CourseList2 getCourseList() {
        return mCourseList;
    }
    public abstract void setViewModel(@Nullable CourseListViewModel viewModel);
    @Nullable
    public CourseListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CourseListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so any component set through
        // DataBindingUtil.setDefaultComponent also applies to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater's rule: root may be null only when attachToRoot is false, and
        // when attachToRoot is true the inflated view is added to root.
        return ViewDataBinding.<CourseListCollectionBinding>inflateInternal(inflater, R.layout.course_list_coming_soon_live, root, attachToRoot, component);
    }
}
