/*
 * Abstract binding for an offline course card: it exposes the thumbnail image view and the title
 * text view, and holds an OfflineCourse and an OfflineCourseModel for a concrete subclass to
 * render. Instances come from inflate, which inflates the offline_courses__course_card layout, and
 * setCourse and setCourseInfo then supply the data.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belvarel.edukandroidapp.R;

public abstract class OfflineCourseCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.belvarel.edukandroidapp.android.widgets.UrlImageView thumbnail;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected com.belvarel.edukandroidapp.offline.courses.model.OfflineCourse mCourse;
    @Bindable
    protected com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel mCourseInfo;

    /**
     * The views arrive already looked up and are kept as final fields, so callers can reach them
     * directly after inflating.
     */
    protected OfflineCourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvarel.edukandroidapp.android.widgets.UrlImageView thumbnail
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
    }
    public abstract void setCourse(@Nullable com.belvarel.edukandroidapp.offline.courses.model.OfflineCourse Course);
    public abstract void setCourseInfo(@Nullable com.belvarel.edukandroidapp.ui.offline.course.OfflineCourseModel CourseInfo);

    @NonNull
    public static OfflineCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated card is added to root; the result is typed as
        // this abstract class.
        return androidx.databinding.ViewDataBinding.<OfflineCourseCardBinding>inflateInternal(inflater, R.layout.offline_courses__course_card, root, attachToRoot, component);
    }
}
