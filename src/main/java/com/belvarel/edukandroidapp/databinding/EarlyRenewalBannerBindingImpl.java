/*
 * Binds an EarlyRenewalBannerCallbacks object to the early renewal banner: it copies the banner's
 * title and message into the two text views, applies fonts and the underline, and forwards button
 * taps back to the callbacks. Pending work is tracked in mDirtyFlags. Bit 1 means the callbacks
 * object was replaced and bit 2 means a full rebind. setViewModel and invalidateAll set these bits
 * and request a rebind, and executeBindings later takes and clears them. Both buttons use the same
 * ClickListener type with different source ids, and _internalCallbackOnClick maps id 1 to
 * onBannerClicked and id 2 to onBannerDismissed.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.data.models.EarlyRenewalBanner;
import com.belvarel.edukandroidapp.features.discovery.home.EarlyRenewalBannerCallbacks;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;
import com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily;

public class EarlyRenewalBannerBindingImpl extends EarlyRenewalBannerBinding implements ClickListener.ClickHandler {

   @Nullable
   private static final IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * These listeners are created once in the constructor and reused on every rebind: mCallback1
    * carries id 1 and goes on firstButton, mCallback2 carries id 2 and goes on secondButton.
    */
   @Nullable
   private final View.OnClickListener mCallback2;
   @Nullable
   private final View.OnClickListener mCallback1;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public EarlyRenewalBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      // mapBindings fills a five-slot array, one slot for each view that the private constructor
      // passes to the superclass.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private EarlyRenewalBannerBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      // Slot 0 is the container, slot 1 the title, slot 2 the message, and slots 3 and 4 the first
      // and second buttons.
      super(bindingComponent, root, 0, (Button)bindings[3], (Button)bindings[4], (LinearLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
      // invalidateAll replaces this -1 mask at once, leaving only bit 2 set. The first pass still
      // runs every branch, because 2 passes both the & 3 test and the & 2 test.
      this.mDirtyFlags = -1L;
      this.firstButton.setTag(null);
      this.secondButton.setTag(null);
      this.container.setTag(null);
      this.messageTextView.setTag(null);
      this.titleTextView.setTag(null);
      this.setRootTag(root);
      this.mCallback2 = new ClickListener(this, 2);
      this.mCallback1 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // The mask is read and cleared under the lock. A setter that runs during binding therefore
      // sets its bit on the cleared mask and triggers another pass, so its change is not lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      EarlyRenewalBannerCallbacks callbacks = this.viewModel;
      // This is nonzero when the callbacks changed (bit 1) or everything is invalid (bit 2). For
      // example, after setViewModel alone the flags are 1, and 1 & 3 = 1, so the text is refreshed
      // but the listeners and fonts are left alone.
      long viewModelDirty = dirtyFlags & 3L;
      String title = null;
      String message;
      if (viewModelDirty != 0L) {
         EarlyRenewalBanner banner;
         if (callbacks != null) {
            banner = callbacks.getEarlyRenewalBanner();
         } else {
            banner = null;
         }

         // A null callbacks object or a null banner leaves both strings null, so the text views
         // are cleared instead of keeping old text.
         if (banner != null) {
            title = banner.getTitle();
            message = banner.getMessage();
         } else {
            message = null;
         }
      } else {
         message = null;
      }

      // Runs only on a full rebind, because the listeners and fonts do not depend on the callbacks
      // object.
      if ((dirtyFlags & 2L) != 0L) {
         this.firstButton.setOnClickListener(this.mCallback1);
         BindingAdapters.bindCustomFont(this.firstButton, FontFamily.UBUNTU_REGULAR);
         BindingAdapters.bindUnderlineText(this.firstButton, true);
         this.secondButton.setOnClickListener(this.mCallback2);
         BindingAdapters.bindCustomFont(this.secondButton, FontFamily.UBUNTU_BOLD);
         BindingAdapters.bindCustomFont(this.messageTextView, FontFamily.UBUNTU_REGULAR);
         BindingAdapters.bindCustomFont(this.titleTextView, FontFamily.UBUNTU_BOLD);
      }

      if (viewModelDirty != 0L) {
         TextViewBindingAdapter.setText(this.messageTextView, message);
         TextViewBindingAdapter.setText(this.titleTextView, title);
      }

   }

   /**
    * viewModel is looked up at tap time. A tap after setViewModel(null) does nothing, and a newly
    * set callbacks object receives taps even before the next rebind.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      boolean hasCallbacks = false;
      if (sourceId != 1) {
         if (sourceId == 2) {
            EarlyRenewalBannerCallbacks callbacks = this.viewModel;
            if (callbacks != null) {
               hasCallbacks = true;
            }

            if (hasCallbacks) {
               callbacks.onBannerDismissed();
            }
         }
      } else {
         EarlyRenewalBannerCallbacks callbacks = this.viewModel;
         if (callbacks != null) {
            hasCallbacks = true;
         }

         if (hasCallbacks) {
            callbacks.onBannerClicked();
         }
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   /**
    * Any id other than 25 returns false, which tells the caller that this layout has no such
    * variable.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled = true;
      if (25 == variableId) {
         this.setViewModel((EarlyRenewalBannerCallbacks)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(@Nullable EarlyRenewalBannerCallbacks viewModel) {
      this.viewModel = viewModel;
      // Only bit 1 is set, so the next pass updates the text and leaves the listeners and fonts as
      // they are.
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(25);
      super.requestRebind();
   }
}
