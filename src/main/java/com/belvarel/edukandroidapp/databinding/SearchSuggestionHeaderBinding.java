/*
 * Holds the binding for the search suggestion header layout. It exposes no views and a single
 * bindable title string, which a subclass stores through setTitle. inflate passes the layout id to
 * ViewDataBinding.inflateInternal using DataBindingUtil's default component.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;

public abstract class SearchSuggestionHeaderBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can read the current title when it rebinds. The value
     * is null until setTitle is called.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected SearchSuggestionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    /**
     * When attachToRoot is true the header view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static SearchSuggestionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchSuggestionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SearchSuggestionHeaderBinding>inflateInternal(inflater, R.layout.search__suggestion_header, root, attachToRoot, bindingComponent);
    }
}
