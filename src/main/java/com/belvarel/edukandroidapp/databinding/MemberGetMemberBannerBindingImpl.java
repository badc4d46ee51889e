/*
 * Binds a MemberGetMemberPresenter to the member-get-member banner layout. The root
 * ConstraintLayout is shown or hidden according to presenter.isVoucherActive(), and taps on
 * actionButton go to presenter.onViewAttached(). setMemberGetMember sets bit 1 of mDirtyFlags and
 * invalidateAll sets bit 2, and each then requests a rebind. executeBindings clears the mask,
 * applies visibility when either bit is set, and attaches the click listener only on a full
 * rebind.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberPresenter;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;

public class MemberGetMemberBannerBindingImpl extends MemberGetMemberBinding implements ClickListener.ClickHandler {

   @Nullable
   private static final IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout mboundView0;
   @Nullable
   private final View.OnClickListener mCallback1;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      
      // These views are located by id rather than bound. Their slots in the bindings array are 2,
      // 3 and 4, which match the casts in the private constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.giftFigureImageView, 2);
      sViewsWithIds.put(R.id.giftFigureCaptionTextView, 3);
      sViewsWithIds.put(R.id.memberGetMemberBannerTitleTextView, 4);
   }

   public MemberGetMemberBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      // Five slots: slot 0 is the root, slot 1 is actionButton, and slots 2 to 4 come from the id
      // map.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private MemberGetMemberBannerBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      // Slot 1 becomes actionButton, and slots 3, 2 and 4 supply the other views in the order the
      // superclass expects.
      super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[2], (TextView)bindings[4], (Button)bindings[1]);
      this.mDirtyFlags = -1L;
      // The root is kept privately because visibility is applied to the banner as a whole.
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.actionButton.setTag(null);
      this.setRootTag(root);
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
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      MemberGetMemberPresenter presenter = this.mMemberGetMember;
      long presenterDirty = dirtyFlags & 3L;
      // Starts at 0, which is View.VISIBLE, so the banner is shown unless the check below finds no
      // active voucher.
      int visibility = 0;

      if (presenterDirty != 0L) {
         boolean voucherActive;
         // A null presenter counts as having no active voucher. For example, a full rebind (flags
         // 2) with no presenter set gives visibility 8 and hides the banner.
         if (presenter != null) {
            voucherActive = presenter.isVoucherActive();
         } else {
            voucherActive = false;
         }

         if (presenterDirty != 0L) {
            if (voucherActive) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // hide the banner (View.GONE) while no voucher is active
         if (!voucherActive) {
            visibility = 8;
         }
      }

      // Visibility is written both when the presenter changes and on a full rebind.
      if ((3L & dirtyFlags) != 0L) {
         this.mboundView0.setVisibility(visibility);
      }

      if ((dirtyFlags & 2L) != 0L) {
         this.actionButton.setOnClickListener(this.mCallback1);
      }

   }

   /**
    * The presenter is read at tap time, and a tap is ignored while none is set. sourceId is not
    * examined because only one listener exists.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      MemberGetMemberPresenter presenter = this.mMemberGetMember;
      boolean hasPresenter;
      if (presenter != null) {
         hasPresenter = true;
      } else {
         hasPresenter = false;
      }

      if (hasPresenter) {
         presenter.onViewAttached();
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

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled = true;
      // Only id 25 is recognised; any other id returns false.
      if (25 == variableId) {
         this.setMemberGetMember((MemberGetMemberPresenter)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setMemberGetMember(@Nullable MemberGetMemberPresenter memberGetMember) {
      this.mMemberGetMember = memberGetMember;
      // Only bit 1 is set, so the next pass recomputes visibility but does not reattach the
      // listener.
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(25);
      super.requestRebind();
   }
}
