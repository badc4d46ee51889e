/*
 * Base class for a member-get-member layout. Its constructor receives the title, icon, description
 * and action button views and exposes them as public final fields. Concrete bindings must
 * implement setMemberGetMember for the bindable presenter field.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberPresenter;

public abstract class MemberGetMemberBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button actionButton;

  @Bindable
  protected MemberGetMemberPresenter mMemberGetMember;

  /**
   * The local field count is passed unchanged to ViewDataBinding, and the four views are stored as
   * given.
   */
  protected MemberGetMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView descriptionText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
  }

  public abstract void setMemberGetMember(@Nullable MemberGetMemberPresenter memberGetMember);
}
