/*
 * Declares the views of a course screen: an app bar with cover image, title and authors, a tab
 * layout with a pager, a toolbar, a trial banner, a casteable video view in a container, and three
 * view stubs. It also declares a course display-data object and a course view model as bindable
 * variables. A caller inflates the layout through inflate and then supplies both variables through
 * the abstract setters that a concrete subclass implements. The three stubs are wrapped in
 * ViewStubProxy, which keeps track of the view or binding that the stub turns into when it is
 * inflated.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.cast.CasteableVideoView;
import com.belvarel.edukandroidapp.features.learn.course.CourseDisplayData;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseRootBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout courseInfoContainer;
    @NonNull
    public final TextView authorsTextView;
    @NonNull
    public final TextView titleTextView;
    /**
     * The proxy keeps the ViewStub until it is inflated; after that it gives access to the
     * inflated root, and to its binding if that layout uses data binding.
     */
    @NonNull
    public final ViewStubProxy bindingStub;
    @NonNull
    public final TextView freeTagTextView;
    @NonNull
    public final UrlImageView coverImage;
    @NonNull
    public final CardView placeholderCard;
    /**
     * Like bindingStub, this stays uninflated until someone calls inflate on the underlying
     * ViewStub, so its contents exist only after that call.
     */
    @NonNull
    public final ViewStubProxy reminderStub;
    @NonNull
    public final CoordinatorLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager tabsViewPager;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout trialBanner;
    @NonNull
    public final TextView actionDescription;
    @NonNull
    public final TextView actionTitle;
    @NonNull
    public final ViewStubProxy secondaryStub;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final CasteableVideoView videoView;
    /**
     * Holds whatever the subclass's setListener stored; getListener returns it, and it is null
     * until a value is set.
     */
    @Bindable
    protected CourseDisplayData mListener;
    @Bindable
    protected CourseViewModel mViewModel;

    /**
     * Views and stub proxies arrive in one fixed order and are assigned to fields of the same
     * names, so a subclass must pass them in exactly this order.
     */
    protected CourseRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , RelativeLayout courseInfoContainer
        , TextView authorsTextView
        , TextView titleTextView
        , ViewStubProxy bindingStub
        , TextView freeTagTextView
        , UrlImageView coverImage
        , CardView placeholderCard
        , ViewStubProxy reminderStub
        , CoordinatorLayout contentLayout
        , TabLayout tabLayout
        , ViewPager tabsViewPager
        , Toolbar toolbar
        , RelativeLayout trialBanner
        , TextView actionDescription
        , TextView actionTitle
        , ViewStubProxy secondaryStub
        , FrameLayout videoContainer
        , CasteableVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.courseInfoContainer = courseInfoContainer;
        this.authorsTextView = authorsTextView;
        this.titleTextView = titleTextView;
        this.bindingStub = bindingStub;
        this.freeTagTextView = freeTagTextView;
        this.coverImage = coverImage;
        this.placeholderCard = placeholderCard;
        this.reminderStub = reminderStub;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.tabsViewPager = tabsViewPager;
        this.toolbar = toolbar;
        this.trialBanner = trialBanner;
        this.actionDescription = actionDescription;
        this.actionTitle = actionTitle;
        this.secondaryStub = secondaryStub;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
    }
    /**
     * Abstract so that the subclass controls how a new listener reaches the views; the getter
     * below only reads the stored field.
     */
    public abstract void setListener(@Nullable CourseDisplayData listener);
    @Nullable
    public CourseDisplayData getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable CourseViewModel viewModel);
    @Nullable
    public CourseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CourseRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // both paths inflate the same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument makes inflateInternal return the binding already typed, so no
        // cast is needed here.
        return ViewDataBinding.<CourseRootBinding>inflateInternal(inflater, R.layout.course__root, root, attachToRoot, component);
    }
}
