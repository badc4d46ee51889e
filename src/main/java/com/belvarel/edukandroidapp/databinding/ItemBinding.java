/*
 * Abstract binding base with one bindable ScreenCallbacks variable, mItem. It holds no view
 * references and leaves setItem for a subclass to implement.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  @Bindable
  protected com.belvarel.edukandroidapp.callbacks.ScreenCallbacks mItem;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.belvarel.edukandroidapp.callbacks.ScreenCallbacks Item);
}
