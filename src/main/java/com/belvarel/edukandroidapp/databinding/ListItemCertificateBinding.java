/*
 * Declares the abstract binding for the list_item_certificate layout. It holds a single bindable
 * Certificate and no view references, and leaves setCertificate to a subclass such as
 * CertificateItemBindingImpl, which marks the certificate bit dirty and applies the text.
 */
package com.belvarel.edukandroidapp.databinding;

import com.belvarel.edukandroidapp.R;

public abstract class ListItemCertificateBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.belvarel.edukandroidapp.data.models.Certificate mCertificate;

    /**
     * No view references are passed, so subclasses keep their own bound views.
     */
    protected ListItemCertificateBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @androidx.annotation.NonNull
    public static ListItemCertificateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater
            , @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemCertificateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater
            , @androidx.annotation.Nullable android.view.ViewGroup component, boolean root, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The ViewGroup named component is the parent and the boolean named root is the attach
        // flag; the cast requires the layout to yield a binding of this class.
        return ((ListItemCertificateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_certificate, component, root, bindingComponent));
    }

    /**
     * Implementations store the value and request a rebind, so a null certificate is accepted and
     * shows as empty text.
     */
    public abstract void setCertificate(@androidx.annotation.Nullable com.belvarel.edukandroidapp.data.models.Certificate CertificateItem);

}
