/*
 * Abstract binding for the card_see_all layout that exposes the card and its text view. It holds
 * three bindable models whose setters a concrete subclass implements. Both inflate methods end in
 * inflateInternal with R.layout.card_see_all; the three-argument one supplies the default binding
 * component.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewHelper;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel;

public abstract class CardSeeAllBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @Bindable
  protected CourseListViewHelper mClickModel;

  @Bindable
  protected CourseList2 mViewModel;

  @Bindable
  protected CourseListsViewModel mListModel;

  @NonNull
  public final TextView seeAllText;

  /**
   * Takes views already located by the subclass and stores them in the public final fields; the
   * local field count is passed straight to ViewDataBinding.
   */
  @SuppressWarnings("deprecation")
  protected CardSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView seeAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.seeAllText = seeAllText;
  }

  public abstract void setClickModel(@Nullable CourseListViewHelper clickModel);

  public abstract void setViewModel(@Nullable CourseList2 viewModel);

  public abstract void setListModel(@Nullable CourseListsViewModel listModel);

  @NonNull
  public static CardSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("deprecation")
  @Deprecated
  @NonNull
  public static CardSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_see_all under root, attaching only when attachToRoot
    // is true, and returns the binding typed as CardSeeAllBinding.
    return ViewDataBinding.<CardSeeAllBinding>inflateInternal(inflater, R.layout.card_see_all, root, attachToRoot, component);
  }
}
