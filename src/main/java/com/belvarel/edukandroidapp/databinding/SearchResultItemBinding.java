/*
 * Abstract binding for the search__result_item layout. It holds final references to a
 * UrlImageView, an ImageButton and a title TextView, plus two bindable variables: a
 * CourseResultItem and a SearchPresenter. inflate creates it from that layout. The setters are
 * abstract and there are no getters, so the stored item and presenter can be reached only from
 * subclasses.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.features.discovery.search.CourseResultItem;
import com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter;

public abstract class SearchResultItemBinding extends ViewDataBinding {

   @NonNull
   public final UrlImageView imageView;
   @NonNull
   public final ImageButton actionButton;
   @Bindable
   protected CourseResultItem mItem;
   @Bindable
   protected SearchPresenter mPresenter;
   @NonNull
   public final TextView titleTextView;

   /**
    * Stores the views as passed. The item and presenter are not set here, so they start null.
    */
   protected SearchResultItemBinding(Object bindingComponent, View root, int localFieldCount,
         UrlImageView imageView, ImageButton actionButton, TextView titleTextView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.actionButton = actionButton;
      this.titleTextView = titleTextView;
   }

   @NonNull
   public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast relies on this layout id producing a SearchResultItemBinding.
      return (SearchResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search__result_item, root, attachToRoot, component);
   }

   public abstract void setItem(@Nullable CourseResultItem item);

   public abstract void setPresenter(@Nullable SearchPresenter presenter);
}
