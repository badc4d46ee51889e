/*
 * Holds typed references to the views of the card_coming_soon_live_course layout, plus the four
 * bindable variables that layout reads: a Course, a CourseListViewModel, a ViewPagerLayoutConfig
 * and a CourseList2. Callers get an instance through inflate, which inflates that layout and casts
 * the result to this type. The views come in through the constructor and are final, so they stay
 * fixed for the life of the binding. Each variable has an abstract setter, implemented by a
 * concrete subclass, and a getter that returns the protected field as it currently stands.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.data.models.Course;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig;

public abstract class CardComingSoonLiveCourseBinding extends ViewDataBinding {

   /**
    * Read by getCourse, which returns null while nothing has assigned it; the other bindable
    * fields behave the same way.
    */
   @Bindable
   protected Course mCourse;
   @NonNull
   public final LinearLayout containerLayout;
   @NonNull
   public final FrameLayout courseImageContainer;
   @Bindable
   protected ViewPagerLayoutConfig mItemViewModel;
   @Bindable
   protected CourseList2 mListViewModel;
   @NonNull
   public final TextView exclusiveLabel;
   @Bindable
   protected CourseListViewModel mSubscriptionViewModel;
   @NonNull
   public final TextView courseTitle;
   @NonNull
   public final TextView freeRerunLabel;

   /**
    * Only stores the views it is given. localFieldCount passes to ViewDataBinding unchanged.
    */
   protected CardComingSoonLiveCourseBinding(Object bindingComponent, View root,
         int localFieldCount, LinearLayout containerLayout, FrameLayout courseImageContainer,
         TextView courseTitle, TextView exclusiveLabel, TextView freeRerunLabel) {
      super(bindingComponent, root, localFieldCount);
      this.containerLayout = containerLayout;
      this.courseImageContainer = courseImageContainer;
      this.courseTitle = courseTitle;
      this.exclusiveLabel = exclusiveLabel;
      this.freeRerunLabel = freeRerunLabel;
   }

   /**
    * Uses the default binding component from DataBindingUtil. When root is null, LayoutInflater
    * has no parent to attach to, so attachToRoot has no effect.
    */
   @NonNull
   public static CardComingSoonLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CardComingSoonLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast assumes that inflating this layout id yields a CardComingSoonLiveCourseBinding.
      return (CardComingSoonLiveCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_coming_soon_live_course, root, attachToRoot, component);
   }

   public abstract void setCourse(@Nullable Course course);
   @Nullable
   public Course getCourse() {
      return mCourse;
   }

   public abstract void setSubscriptionViewModel(@Nullable CourseListViewModel subscriptionViewModel);
   @Nullable
   public CourseListViewModel getSubscriptionViewModel() {
      return mSubscriptionViewModel;
   }

   public abstract void setItemViewModel(@Nullable ViewPagerLayoutConfig itemViewModel);
   @Nullable
   public ViewPagerLayoutConfig getItemViewModel() {
      return mItemViewModel;
   }

   public abstract void setListViewModel(@Nullable CourseList2 listViewModel);
   @Nullable
   public CourseList2 getListViewModel() {
      return mListViewModel;
   }
}
