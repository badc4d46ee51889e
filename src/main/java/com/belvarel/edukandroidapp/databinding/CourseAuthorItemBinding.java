/*
 * Abstract binding for an author list item: it exposes the avatar image view and holds an Author
 * and a CourseViewModel for a concrete subclass to push into the views. Callers get an instance
 * from inflate, which inflates the course__author_item layout, and then supply data through
 * setAuthor and setPresenter.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belvarel.edukandroidapp.R;

public abstract class CourseAuthorItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.belvarel.edukandroidapp.android.widgets.UrlImageView avatar;
    /**
     * Both variables are only held here; the subclass's setters store them and schedule a rebind.
     */
    @Bindable
    protected com.belvarel.edukandroidapp.data.models.Author mAuthor;
    @Bindable
    protected com.belvarel.edukandroidapp.features.learn.course.CourseViewModel mPresenter;

    protected CourseAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvarel.edukandroidapp.android.widgets.UrlImageView avatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    public abstract void setAuthor(@Nullable com.belvarel.edukandroidapp.data.models.Author Author);
    public abstract void setPresenter(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel Presenter);

    @NonNull
    public static CourseAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is typed as this abstract class; attachToRoot decides whether the inflated
        // view is added to root.
        return androidx.databinding.ViewDataBinding.<CourseAuthorItemBinding>inflateInternal(inflater, R.layout.course__author_item, root, attachToRoot, component);
    }
}
