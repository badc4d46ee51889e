package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.data.models.Course;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ContinueWatchingViewModel;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.DarkCourseList;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig;

public abstract class CardContinueWatchingCourse extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout color;

  @NonNull
  public final TextView count;

  @NonNull
  public final ProgressBar lecture;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView image;

  @Bindable
  protected Course mCourse;

  @Bindable
  protected DarkCourseList mItem;

  @Bindable
  protected ContinueWatchingViewModel mListMode;

  @Bindable
  protected ViewPagerLayoutConfig mPresenter;

  protected CardContinueWatchingCourse(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout color, TextView count, ProgressBar lecture,
      TextView author, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.color = color;
    this.count = count;
    this.lecture = lecture;
    this.author = author;
    this.image = image;
  }

  public abstract void setCourse(@Nullable Course course);

  public abstract void setItem(@Nullable DarkCourseList item);

  public abstract void setListMode(@Nullable ContinueWatchingViewModel listMode);

  public abstract void setPresenter(@Nullable ViewPagerLayoutConfig presenter);

  @NonNull
  public static CardContinueWatchingCourse inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContinueWatchingCourse inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardContinueWatchingCourse>inflateInternal(inflater, R.layout.card_continue_watching_course, root, attachToRoot, component);
  }
}
