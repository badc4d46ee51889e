/*
 * Abstract binding for the early_renewal_banner layout. It keeps final references to the banner's
 * container, its title and message text views and its two buttons, plus one bindable
 * EarlyRenewalBannerCallbacks variable. inflate builds it from that layout, and a concrete
 * setViewModel stores the callbacks and refreshes the views.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.discovery.home.EarlyRenewalBannerCallbacks;

public abstract class EarlyRenewalBannerBinding extends ViewDataBinding {

   @NonNull
   public final Button firstButton;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final TextView messageTextView;
   /**
    * EarlyRenewalBannerBindingImpl reads this directly for the banner text and for both click
    * handlers; no getter exposes it.
    */
   @Bindable
   protected EarlyRenewalBannerCallbacks viewModel;
   @NonNull
   public final Button secondButton;
   @NonNull
   public final TextView titleTextView;

   /**
    * The parameter order differs from the field order: firstButton and secondButton come first,
    * then container, messageTextView and titleTextView.
    */
   protected EarlyRenewalBannerBinding(Object bindingComponent, View root, int localFieldCount,
         Button firstButton, Button secondButton, LinearLayout container, TextView messageTextView,
         TextView titleTextView) {
      super(bindingComponent, root, localFieldCount);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.container = container;
      this.messageTextView = messageTextView;
      this.titleTextView = titleTextView;
   }

   @NonNull
   public static EarlyRenewalBannerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static EarlyRenewalBannerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Delegates to ViewDataBinding.inflateInternal with the early_renewal_banner layout id and
      // casts the result to this type.
      return (EarlyRenewalBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.early_renewal_banner, root, attachToRoot, component);
   }

   public abstract void setViewModel(
         @Nullable EarlyRenewalBannerCallbacks viewModel);
}
