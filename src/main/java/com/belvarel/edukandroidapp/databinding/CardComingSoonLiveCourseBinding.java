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
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewModel;
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig;

public abstract class CardComingSoonLiveCourseBinding extends ViewDataBinding {

   @Bindable
   protected Course course;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final FrameLayout frameLayout;
   @Bindable
   protected CourseItemViewModel itemViewModel;
   @Bindable
   protected CourseListViewModel listViewModel;
   @NonNull
   public final TextView subtitleTextView;
   @Bindable
   protected ViewPagerLayoutConfig subscriptionViewModel;
   @NonNull
   public final TextView titleTextView;
   @NonNull
   public final TextView dateTextView;

   protected CardComingSoonLiveCourseBinding(Object bindingComponent, View root,
         int localFieldCount, LinearLayout container, FrameLayout frameLayout,
         TextView titleTextView, TextView subtitleTextView, TextView dateTextView) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.frameLayout = frameLayout;
      this.titleTextView = titleTextView;
      this.subtitleTextView = subtitleTextView;
      this.dateTextView = dateTextView;
   }

   @NonNull
   public static CardComingSoonLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CardComingSoonLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (CardComingSoonLiveCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_coming_soon_live_course, root, attachToRoot, component);
   }

   public abstract void setCourse(@Nullable Course course);

   public abstract void setSubscriptionViewModel(@Nullable ViewPagerLayoutConfig subscriptionViewModel);

   public abstract void setItemViewModel(@Nullable CourseItemViewModel itemViewModel);

   public abstract void setListViewModel(@Nullable CourseListViewModel listViewModel);
}
