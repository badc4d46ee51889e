/*
 * Binds a CourseItemViewModel onto a course card. setCourse stores the model and marks it dirty;
 * requestRebind schedules executeBindings, which reads the model's flags and its Course to set
 * texts, the image, the heart icon and the visibility of several views. Dirty bit 0x1 means the
 * model changed, and 0x2 means a full bind, which also applies fonts, the image container's aspect
 * ratio and both click listeners. Clicks on the card and the favourite button reach
 * _internalCallbackOnClick with ids 1 and 2, which forward to whatever model is current, so
 * replacing the model needs no listener re-wiring.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.data.models.Course;

/**
 * Implements ClickHandler so the ClickListener objects built in the constructor can call back into
 * this binding by source id.
 */
public class CourseCardBindingImpl extends CardCourseItemBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as all ones, but the constructor's invalidateAll sets it to 0x2. executeBindings copies
   * and clears it under the lock, so bits set by a setter during a bind survive for the next pass.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final CardView cardView;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final UrlImageView imageView;
  @NonNull
  private final TextView durationView;
  @NonNull
  private final ImageView liveIndicatorView;
  /**
   * Each listener captures this binding rather than a model, and the model is read from mCourse
   * only when a click arrives.
   */
  @Nullable
  private final android.view.View.OnClickListener courseClickListener;
  @Nullable
  private final android.view.View.OnClickListener favoriteClickListener;

  public CourseCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 11 views from the inflated hierarchy into an array, and the private
    // constructor casts its entries by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CourseCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent keeps seven of the views as its own fields, so the casts here must follow the
    // parent constructor's parameter order.
    super(bindingComponent, root, 0
      , (TextView) bindings[7]
      , (com.belvarel.edukandroidapp.android.widgets.proportional.ProportionalFrameLayout) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (ImageButton) bindings[9]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    // Tags on the mapped views are cleared, and setRootTag then marks the root so this binding can
    // be looked up from it.
    this.authorsText.setTag(null);
    this.imageContainer.setTag(null);
    this.titleText.setTag(null);
    this.ratingText.setTag(null);
    this.favouriteButton.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleView = (TextView) bindings[10];
    this.titleView.setTag(null);
    this.imageView = (UrlImageView) bindings[2];
    this.imageView.setTag(null);
    this.durationView = (TextView) bindings[3];
    this.durationView.setTag(null);
    this.liveIndicatorView = (ImageView) bindings[5];
    this.liveIndicatorView.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // listeners
    courseClickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
    // Source ids 1 and 2 are the keys that _internalCallbackOnClick switches on, so changing an id
    // here means changing that switch too.
    favoriteClickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);
    // Runs last so that every view field and both listeners exist before the first bind is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x2 alone already makes executeBindings run both the model
        // branch (mask 0x3) and the one-time setup branch (mask 0x2).
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 25 is accepted. A value of another type throws ClassCastException, and any other id
    // returns false with nothing stored.
    if (25 == variableId) {
      setCourse((com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourse(@Nullable com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel Course) {
    // Only the dirty bit is updated under the lock. The rebind uses whatever mCourse holds when it
    // runs, and notifyPropertyChanged(25) tells this binding's observers that variable 25 changed.
    this.mCourse = Course;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // All work after the snapshot uses the local copy, so a setter that races with the bind sets a
    // fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelFreeUnsubscribed = false;
    com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel viewModel = mCourse;
    Course course = null;
    java.lang.String authorsViewAndroidStringCourseAuthorsNamesAuthorsNames = null;
    int liveIndicatorViewViewGONEViewVISIBLE = 0;
    boolean courseIsOriginal = false;
    java.lang.String courseImageUrl = null;
    int courseFreeUnsubscribedViewGONEViewVISIBLE = 0;
    java.lang.String courseTitle = null;
    android.graphics.drawable.Drawable favoriteButtonViewAndroidDrawableIcHeartOnFavoriteButtonViewAndroidDrawableIcHeartOff = null;
    java.lang.CharSequence courseScheduleFormatScheduleCourseGetContextCoursebooleanfalse = null;
    int dateViewViewGONEViewVISIBLE = 0;
    boolean courseHasScheduledTransmission = false;
    boolean viewModelExclusive = false;
    int titleViewViewGONEViewVISIBLE = 0;
    boolean courseEnrolled = false;


    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves both flags false and course null, so exclusive and free-unsubscribed
        // views become GONE and the course reads below are skipped.
        if (viewModel != null) {
          // read viewModel.isExclusive()
          viewModelExclusive = viewModel.isExclusive();
          // read viewModel.isFreeUnsubscribed()
          viewModelFreeUnsubscribed = viewModel.isFreeUnsubscribed();
          // read viewModel.getCourse()
          course = viewModel.getCourse();
        }
        if((dirtyFlags & 0x3L) != 0) {
          // Bits 0x4 to 0x800 only record which branch each condition took. They are set on the
          // local copy, which is dropped after this call, and no later test here reads them.
          if(viewModelExclusive) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelFreeUnsubscribed) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }


        // read viewModel.isExclusive() ? View.VISIBLE : View.GONE
        titleViewViewGONEViewVISIBLE = ((viewModelExclusive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.isFreeUnsubscribed() ? View.VISIBLE : View.GONE
        courseFreeUnsubscribedViewGONEViewVISIBLE = ((viewModelFreeUnsubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read CourseSchedule.formatSchedule(getRoot().getContext(), viewModel.course, false)
        courseScheduleFormatScheduleCourseGetContextCoursebooleanfalse = com.belvarel.edukandroidapp.utils.CourseSchedule.formatSchedule(getRoot().getContext(), course, false);

        // formatSchedule above runs whatever course holds, so it receives null whenever the model
        // has no course. Authors, title and image URL then stay null.
        if (course != null) {
          // read viewModel.course.enrolled()
          courseEnrolled = course.enrolled();
          // read viewModel.course.authorsNames()
          authorsViewAndroidStringCourseAuthorsNamesAuthorsNames = course.authorsNames();
          // read viewModel.course.isOriginal()
          courseIsOriginal = course.isOriginal();
          // read viewModel.course.getImageUrl()
          courseImageUrl = course.getImageUrl();
          // read viewModel.course.getHasScheduledTransmission()
          courseHasScheduledTransmission = course.getHasScheduledTransmission();
          // read viewModel.course.getTitle()
          courseTitle = course.getTitle();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(courseIsOriginal) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(courseHasScheduledTransmission) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }

        // read viewModel.course.isOriginal() ? View.VISIBLE : View.GONE
        liveIndicatorViewViewGONEViewVISIBLE = ((courseIsOriginal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.course.getHasScheduledTransmission() ? View.VISIBLE : View.GONE
        dateViewViewGONEViewVISIBLE = ((courseHasScheduledTransmission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.course.enrolled()
        boolean courseEnrolledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(courseEnrolled);

        // safeUnbox returns a primitive boolean unchanged. enrolled selects ic_heart_on when true
        // and ic_heart_off otherwise, loaded through favouriteButton's resources.
        if((dirtyFlags & 0x3L) != 0) {
          if(courseEnrolledSafeUnbox) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read viewModel.course.enrolled() ? R.drawable.ic_heart_on : R.drawable.ic_heart_off
        favoriteButtonViewAndroidDrawableIcHeartOnFavoriteButtonViewAndroidDrawableIcHeartOff = ((courseEnrolledSafeUnbox) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(favouriteButton, R.drawable.ic_heart_on)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(favouriteButton, R.drawable.ic_heart_off)));
    }
    // Applied on every model change and on a full bind. For example, a course with isOriginal true
    // and no scheduled transmission shows liveIndicatorView and hides ratingText, whose text is
    // still set to the formatted schedule.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorsText, authorsViewAndroidStringCourseAuthorsNamesAuthorsNames);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, courseScheduleFormatScheduleCourseGetContextCoursebooleanfalse);
      this.ratingText.setVisibility(dateViewViewGONEViewVISIBLE);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindImageSource(this.favouriteButton, favoriteButtonViewAndroidDrawableIcHeartOnFavoriteButtonViewAndroidDrawableIcHeartOff);
      this.titleView.setVisibility(titleViewViewGONEViewVISIBLE);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.imageView, courseImageUrl);
      this.durationView.setVisibility(courseFreeUnsubscribedViewGONEViewVISIBLE);
      this.liveIndicatorView.setVisibility(liveIndicatorViewViewGONEViewVISIBLE);
    }
    // Only invalidateAll sets 0x2, so fonts, the fixed aspect ratio and the listeners are applied
    // once per full invalidation, not on each setCourse.
    if ((dirtyFlags & 0x2L) != 0) {

      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.authorsText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindAspectRatio(this.imageContainer, 0.5625f);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.ratingText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindOnClick(this.favouriteButton, this.favoriteClickListener);
      // The card uses a plain setOnClickListener, while the favourite button goes through
      // bindOnClick; both listeners dispatch into _internalCallbackOnClick.
      this.cardView.setOnClickListener(this.courseClickListener);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.priceText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
    }
  }
  // callback impls: 1 is the card, 2 is the favorite button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mCourse into a local once and null-checks it, so a click before a model is
    // set does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel viewModel = mCourse;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onCourseClick();
        }
        break;
      }
      // Id 2 comes from the favourite button and calls onEnrollClick. Any id other than 1 or 2
      // falls through the switch with no effect.
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel viewModel = mCourse;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onEnrollClick();
        }
        break;
      }
    }
  }
}
