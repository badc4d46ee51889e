/*
 * Declares the views and bindable variables of a video lesson row: a download area with a progress
 * bar and a downloaded icon, a title, a subtitle, a lesson progress bar and a thumbnail container.
 * The bindable variables are a course item formatter, the course view model and a lesson download
 * item. Callers inflate the row through inflate and pass data through the three abstract setters
 * that a subclass implements. Each getter returns the protected field that its setter fills.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;
import com.belvarel.edukandroidapp.features.learn.course.LessonDownloadItem;

public abstract class ListItemVideoLessonBinding extends ViewDataBinding {
    /**
     * Like the other view fields, this is set once in the constructor and never reassigned, so it
     * refers to the same view for the life of the binding.
     */
    @NonNull
    public final FrameLayout downloadSection;
    @NonNull
    public final ProgressBar downloadingProgress;
    @NonNull
    public final ImageView downloadedIcon;
    @NonNull
    public final TextView lessonTitle;
    @NonNull
    public final TextView lessonSubtitle;
    @NonNull
    public final ProgressBar lessonProgressBar;
    @NonNull
    public final RelativeLayout lessonThumbnail;
    @Bindable
    protected CourseItemFormatter mCourseActionsModel;
    @Bindable
    protected CourseViewModel mCourseViewModel;
    @Bindable
    protected LessonDownloadItem mCourseItem;

    /**
     * A subclass passes the views it found in the inflated row in the order listed, and each one
     * lands in the field of the same name.
     */
    protected ListItemVideoLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout downloadSection
        , ProgressBar downloadingProgress
        , ImageView downloadedIcon
        , TextView lessonTitle
        , TextView lessonSubtitle
        , ProgressBar lessonProgressBar
        , RelativeLayout lessonThumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadSection = downloadSection;
        this.downloadingProgress = downloadingProgress;
        this.downloadedIcon = downloadedIcon;
        this.lessonTitle = lessonTitle;
        this.lessonSubtitle = lessonSubtitle;
        this.lessonProgressBar = lessonProgressBar;
        this.lessonThumbnail = lessonThumbnail;
    }
    /**
     * Abstract so that the subclass decides how the formatter reaches the views;
     * getCourseActionsModel only returns the stored value, null before any set.
     */
    public abstract void setCourseActionsModel(@Nullable CourseItemFormatter courseActionsModel);
    @Nullable
    public CourseItemFormatter getCourseActionsModel() {
        return mCourseActionsModel;
    }
    public abstract void setCourseViewModel(@Nullable CourseViewModel courseViewModel);
    @Nullable
    public CourseViewModel getCourseViewModel() {
        return mCourseViewModel;
    }
    /**
     * The lesson download item is stored in mCourseItem, so getCourseItem is the way to read back
     * the current row's item.
     */
    public abstract void setCourseItem(@Nullable LessonDownloadItem courseItem);
    @Nullable
    public LessonDownloadItem getCourseItem() {
        return mCourseItem;
    }
    @NonNull
    public static ListItemVideoLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so the two inflate overloads
        // differ only in where the component comes from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemVideoLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the list_item_video_lesson resource; with attachToRoot false the row is
        // returned unattached, which suits adapters that add rows themselves.
        return ViewDataBinding.<ListItemVideoLessonBinding>inflateInternal(inflater, R.layout.list_item_video_lesson, root, attachToRoot, component);
    }
}
