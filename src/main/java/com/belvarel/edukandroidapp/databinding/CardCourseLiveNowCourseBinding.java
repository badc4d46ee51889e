/*
 * Declares the data-binding contract for the card_course_live_now_course layout. It holds six
 * non-null view references, fixed once in the constructor. It also declares three bindable
 * variables (a collection item, its CourseListViewModel state and a Course), whose setters a
 * concrete subclass implements. Static inflate helpers build the binding from the layout; callers
 * inflate, then call the setters, and the subclass turns those values into view updates.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.data.models.Course;

public abstract class CardCourseLiveNowCourseBinding extends ViewDataBinding {
  @NonNull
  public  final LinearLayout container;
  @NonNull
  public  final RelativeLayout liveNowLayout;
  @NonNull
  public  final TextView titleView;
  @NonNull
  public  final TextView timeView;
  @NonNull
  public  final TextView subtitleView;
  @NonNull
  public  final TextView durationView;

  @Bindable
  protected com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData mCollectionItem;
  @Bindable
  protected com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel mCollectionItemState;
  @Bindable
  protected Course mCourse;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged. The view arguments are
   * supplied by the subclass and kept as final fields, so they cannot be swapped after
   * construction.
   */
  protected CardCourseLiveNowCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RelativeLayout liveNowLayout,
      TextView titleView, TextView timeView, TextView subtitleView, TextView durationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.liveNowLayout = liveNowLayout;
        this.titleView = titleView;
        this.timeView = timeView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
  }

  public abstract void setCollectionItem(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData CollectionItem);

  public abstract void setCollectionItemState(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel CollectionItemState);

  public abstract void setCourse(@Nullable Course Course);

  @NonNull
  public static CardCourseLiveNowCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom binding component take
    // this path.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CardCourseLiveNowCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.card_course_live_now_course into root, attaching it only
    // when attachToRoot is true. The cast succeeds only if that layout yields a
    // CardCourseLiveNowCourseBinding.
    return (CardCourseLiveNowCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_course_live_now_course, root, attachToRoot, bindingComponent);
  }
}
