/*
 * Base binding for one author row in search results, carrying three bindable inputs: the Author
 * shown, the SearchPresenter that handles clicks and the row's Integer position. It exposes no
 * view fields. A subclass keeps its views privately and implements the three setters.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchAuthorItemBinding extends ViewDataBinding {

    @NonNull
    @Deprecated
    public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchAuthorItemBinding>inflateInternal(inflater, com.belvarel.edukandroidapp.R.layout.search__author_item, root, attachToRoot, component);
    }
    @NonNull
    public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, inflating
        // search__author_item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Bindable
    protected com.belvarel.edukandroidapp.data.models.Author mAuthor;
    public abstract void setAuthor(@Nullable com.belvarel.edukandroidapp.data.models.Author Author);

    @Bindable
    protected com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter mSearchResult;
    public abstract void setSearchResult(@Nullable com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter SearchResult);

    /**
     * The position is a boxed Integer, so it may be null when it has not been set.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    public abstract void setPosition(@Nullable java.lang.Integer Position);



    /**
     * Takes no views, because none are public at this level.
     */
    protected SearchAuthorItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
