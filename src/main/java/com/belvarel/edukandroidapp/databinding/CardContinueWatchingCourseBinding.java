/*
 * Holds the views of the continue-watching course card and the four variables bound into it: the
 * course, the collection state, the callbacks and a layout config. The constructor sets the six
 * view fields once, and they are final. The variable setters are abstract, so a concrete subclass
 * decides how a new value reaches the views. The getters read back the protected fields. inflate
 * is the entry point: it inflates the card layout and returns its binding.
 */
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

public abstract class CardContinueWatchingCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout courseImageContainer;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ImageView playIcon;

  @Bindable
  protected Course mCourse;

  @Bindable
  protected DarkCourseList mCollectionState;

  @Bindable
  protected ContinueWatchingViewModel mCollectionCallbacks;

  @Bindable
  protected ViewPagerLayoutConfig mCollectionPresenter;

  /**
   * The views arrive already located in the inflated layout; the constructor only stores them
   * after handing the component, root and local field count to ViewDataBinding.
   */
  protected CardContinueWatchingCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RelativeLayout courseImageContainer, TextView courseTitle, ProgressBar progressBar,
      TextView percentText, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.courseImageContainer = courseImageContainer;
    this.courseTitle = courseTitle;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.playIcon = playIcon;
  }

  /**
   * Abstract, so how a new course reaches the views is up to the subclass; getCourse returns the
   * field, null until assigned.
   */
  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * Same pattern as the course: the subclass handles the value, the getter reads the field.
   */
  public abstract void setCollectionState(@Nullable DarkCourseList collectionState);

  @Nullable
  public DarkCourseList getCollectionState() {
    return mCollectionState;
  }

  public abstract void setCollectionCallbacks(@Nullable ContinueWatchingViewModel collectionCallbacks);

  @Nullable
  public ContinueWatchingViewModel getCollectionCallbacks() {
    return mCollectionCallbacks;
  }

  public abstract void setCollectionPresenter(@Nullable ViewPagerLayoutConfig collectionPresenter);

  @Nullable
  public ViewPagerLayoutConfig getCollectionPresenter() {
    return mCollectionPresenter;
  }

  @NonNull
  public static CardContinueWatchingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContinueWatchingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates card_continue_watching_course into root, attaching it only when
    // attachToRoot is true, and casts the created binding to this type.
    return ViewDataBinding.<CardContinueWatchingCourseBinding>inflateInternal(inflater, R.layout.card_continue_watching_course, root, attachToRoot, component);
  }
}
