/*
 * Declares the abstract binding for the search__suggestion_item layout. It exposes the layout's
 * one TextView and three bindable inputs: a SearchPresenter held as the view model, the
 * SearchSuggestion to show and its list position. All three setters are abstract, so a subclass
 * decides how each input reaches the TextView and when it is rebound.
 */
package com.belvarel.edukandroidapp.databinding;

import com.belvarel.edukandroidapp.R;

public abstract class SearchSuggestionItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView textView;
    @androidx.databinding.Bindable
    protected com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter mViewModel;
    @androidx.databinding.Bindable
    protected com.belvarel.edukandroidapp.data.models.SearchSuggestion mSuggestion;
    /**
     * A boxed Integer rather than an int, so the position can be null before setPosition is called
     * or when null is passed.
     */
    @androidx.databinding.Bindable
    protected java.lang.Integer mPosition;

    protected SearchSuggestionItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @androidx.annotation.NonNull
    public static SearchSuggestionItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater
            , @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static SearchSuggestionItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater
            , @androidx.annotation.Nullable android.view.ViewGroup component, boolean root, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The ViewGroup named component is the parent and the boolean named root is the attach
        // flag; the cast requires the layout to produce a binding of this class.
        return ((SearchSuggestionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.search__suggestion_item, component, root, bindingComponent));
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter TextHeaderFooter);

    public abstract void setSuggestion(@androidx.annotation.Nullable com.belvarel.edukandroidapp.data.models.SearchSuggestion TextHeaderFooter);

    public abstract void setPosition(@androidx.annotation.Nullable java.lang.Integer TextHeaderFooter);

}
