/*
 * Declares the binding for the list_item_more_certificates layout, which exposes a single title
 * text view and no bindable variables. The inflate methods create it from that layout, and the
 * three-argument form fills in the default binding component. MoreCertificatesItemBinding extends
 * it and does the actual view setup.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;

public abstract class ListItemMoreCertificatesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView title;

    /**
     * The title view is supplied by the subclass after it maps the layout's views.
     */
    protected ListItemMoreCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ListItemMoreCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMoreCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemMoreCertificatesBinding>inflateInternal(inflater, R.layout.list_item_more_certificates, root, attachToRoot, component);
    }
}
