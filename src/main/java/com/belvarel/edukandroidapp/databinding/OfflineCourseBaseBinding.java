/*
 * Base binding that holds an OfflineCourseModel variable; subclasses such as
 * OfflineCourseCtaBinding implement setCourse and bind their views from mCourse.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OfflineCourseBaseBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel mCourse;

    protected OfflineCourseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCourse(@Nullable com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel Course);

}
