/*
 * Holds the one TextView of a bound layout; subclasses pass the root view up to ViewDataBinding
 * and supply the title view.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final TextView title;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
