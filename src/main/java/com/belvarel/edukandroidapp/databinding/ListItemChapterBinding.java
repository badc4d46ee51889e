/*
 * Abstract binding for list_item_chapter that exposes one bindable NumberedLessonItem, mChapter,
 * through the abstract setChapter. ListItemChapterBindingImpl supplies the rendering. The static
 * inflate methods build the binding from the layout, and the three-argument form uses
 * DataBindingUtil's default component.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;

public abstract class ListItemChapterBinding extends ViewDataBinding {

  @Bindable
  protected com.belvarel.edukandroidapp.features.learn.course.NumberedLessonItem mChapter;

  protected ListItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChapter(@Nullable com.belvarel.edukandroidapp.features.learn.course.NumberedLessonItem Chapter);

  @NonNull
  public static ListItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if inflating list_item_chapter yields a ListItemChapterBinding, such
    // as the Impl subclass.
    return (ListItemChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_chapter, root, attachToRoot, bindingComponent);
  }
}
