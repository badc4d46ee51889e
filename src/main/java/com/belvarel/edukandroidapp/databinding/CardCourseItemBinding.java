/*
 * Declares the typed view references and the bindable course view model for the card_course_item
 * layout, and leaves setCourse to a concrete subclass. Callers get an instance through inflate.
 * That method resolves the layout resource and casts whatever ViewDataBinding.inflateInternal
 * returns. The three-argument inflate only supplies the default binding component to the
 * four-argument one. The seven view fields are final and set once in the constructor, while
 * mCourse is the one mutable piece of state: getCourse reads it and the subclass's setCourse
 * writes it.
 */
package com.belvarel.edukandroidapp.databinding;

import com.belvarel.edukandroidapp.R;

public abstract class CardCourseItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView ratingText;
    @androidx.annotation.NonNull
    public final com.belvarel.edukandroidapp.android.widgets.proportional.ProportionalFrameLayout imageContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView authorsText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton favouriteButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tagTextView;
    /**
     * Null until setCourse runs on the subclass, and getCourse returns it as is, so callers must
     * handle null both before the first set and after a null is set.
     */
    @androidx.databinding.Bindable
    protected com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel mCourse;

    /**
     * Stores the seven view references passed in by the subclass constructor; being final, they
     * stay fixed for the life of the binding.
     */
    protected CardCourseItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView ratingText
            , com.belvarel.edukandroidapp.android.widgets.proportional.ProportionalFrameLayout imageContainer
            , android.widget.TextView authorsText
            , android.widget.TextView titleText
            , android.widget.ImageButton favouriteButton
            , android.widget.TextView priceText
            , android.widget.TextView tagTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingText = ratingText;
        this.imageContainer = imageContainer;
        this.authorsText = authorsText;
        this.titleText = titleText;
        this.favouriteButton = favouriteButton;
        this.priceText = priceText;
        this.tagTextView = tagTextView;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @androidx.annotation.NonNull
    public static CardCourseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater
            , @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CardCourseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater
            , @androidx.annotation.Nullable android.view.ViewGroup component, boolean root, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The ViewGroup named component is the parent and the boolean named root is the attach
        // flag, passed to inflateInternal in that order; the result is cast to this type, so the
        // layout must produce a binding of this class.
        return ((CardCourseItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.card_course_item, component, root, bindingComponent));
    }

    @androidx.annotation.Nullable
    public com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel getCourse() {
        return mCourse;
    }

    public abstract void setCourse(@androidx.annotation.Nullable com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel CourseItem);
}
