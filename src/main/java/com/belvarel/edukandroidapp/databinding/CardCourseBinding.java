/*
 * Holds the views and data for the card_course layout. Four views are exposed as public final
 * fields. Four bindable variables (a Course and three list-collaborator objects) are stored by a
 * concrete subclass through the abstract setters. Callers create an instance with inflate, which
 * passes the layout id to ViewDataBinding.inflateInternal. They then push data in through the
 * setters so the subclass can schedule a rebind that writes those values into the views.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardCourseBinding extends ViewDataBinding {
    /**
     * Each view is received from the inflated layout exactly once, in the constructor, and the
     * final field cannot be reassigned afterwards. Code holding this binding can therefore keep
     * direct references to these views for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final com.belvarel.edukandroidapp.android.widgets.UrlImageView courseImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView authorsText;
    /**
     * These fields hold the current variable values. They are protected rather than private so the
     * implementing subclass can read them when it rewrites the views.
     */
    @Bindable
    protected com.belvarel.edukandroidapp.data.models.Course mCourse;
    @Bindable
    protected com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 mListItemHandler;
    @Bindable
    protected com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel mItemSelection;
    @Bindable
    protected com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper mItemStatus;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it. The view arguments must arrive in this exact order, because the subclass
     * passes them positionally.
     */
    protected CardCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView playIcon
        , com.belvarel.edukandroidapp.android.widgets.UrlImageView courseImage
        , android.widget.TextView titleText
        , android.widget.TextView authorsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playIcon = playIcon;
        this.courseImage = courseImage;
        this.titleText = titleText;
        this.authorsText = authorsText;
    }
    public abstract void setCourse(@Nullable com.belvarel.edukandroidapp.data.models.Course Course);
    public abstract void setListItemHandler(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2 ListItemHandler);
    public abstract void setItemSelection(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel ItemSelection);
    public abstract void setItemStatus(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper ItemStatus);
    /**
     * Delegates to the four-argument form with DataBindingUtil's default component. Any binding
     * adapters supplied through that component therefore apply here too. attachToRoot follows
     * LayoutInflater's rule: when it is true the new view is added to root.
     */
    @NonNull
    public static CardCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardCourseBinding>inflateInternal(inflater, com.belvarel.edukandroidapp.R.layout.card_course, root, attachToRoot, bindingComponent);
    }
}
