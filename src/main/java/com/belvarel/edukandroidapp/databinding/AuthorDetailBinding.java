/*
 * Base binding for an author detail screen. It holds the author's view model and typed references
 * to the description, the banner image, two title text views and the course list. A subclass
 * constructor hands these in once, and they are never reassigned. The subclass supplies
 * setViewModel, which is the only way mViewModel is set.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.android.widgets.ReadMoreTextView;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.features.discovery.author.AuthorViewModel;

public abstract class AuthorDetailBinding extends ViewDataBinding {

    @Bindable
    protected AuthorViewModel mViewModel;
    @NonNull
    public final ReadMoreTextView descriptionView;
    @NonNull
    public final RecyclerView coursesRecyclerView;
    @NonNull
    public final UrlImageView bannerImg;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView title;

    /**
     * The arguments arrive in a different order from the field declarations, so each one is
     * matched by name. A subclass must pass titleText before title.
     */
    protected AuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ReadMoreTextView descriptionView, UrlImageView bannerImg, TextView titleText, TextView title, RecyclerView coursesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.coursesRecyclerView = coursesRecyclerView;
        this.bannerImg = bannerImg;
        this.titleText = titleText;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable AuthorViewModel viewModel);


}
