/*
 * Keeps a course screen in step with two variables, a CourseDisplayData (course) and a
 * CourseViewModel (presenter), plus an included video block and three lazily inflated stubs. Each
 * setter records a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock and touches only views whose inputs changed. Bit 0x1 drives the
 * author names and placeholder image, 0x2 drives visibility, title and cover image, and 0x4 (set
 * by invalidateAll) forces both groups plus the one-time fonts and click listener. The action
 * button forwards clicks to the presenter through mCallback1.
 */
package com.belvarel.edukandroidapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.cast.CasteableVideoView;
import com.belvarel.edukandroidapp.data.models.Course;
import com.belvarel.edukandroidapp.features.learn.course.CourseDisplayData;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;
import com.belvarel.edukandroidapp.style.Typography;
import com.belvarel.edukandroidapp.utils.DisplayUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class CourseDetailBindingImpl extends CourseRootBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 24 slots, matching the count passed to mapBindings. The exclusive
        // video block layout is included under the view in slot 1 (the FrameLayout that becomes
        // videoContainer), and its binding is placed in slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"course__exclusive_block_video"},
            new int[] {20},
            new int[] {R.layout.course__exclusive_block_video});
        // Views that have an id but no binding expression are mapped to fixed slots here so
        // mapBindings can place them. Slots 14, 15 and 16 hold ViewStubs, which the constructor
        // wraps in ViewStubProxy objects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminder, 14);
        sViewsWithIds.put(R.id.exclusive_banner, 15);
        sViewsWithIds.put(R.id.underEditionDisclaimer, 16);
        sViewsWithIds.put(R.id.app_bar_layout, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.freeTagTextView, 23);
    }
    /**
     * Binding of the included exclusive block; every invalidation, pending check, lifecycle owner
     * and bind pass is forwarded to it.
     */
    @Nullable
    private final CourseExclusiveBlockVideoBinding containedBlock;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final ProgressBar loadingView;
    @NonNull
    private final ImageView placeholderImage;
    @NonNull
    private final CardView infoCard;
    /**
     * Shared click listener for actionButton; it routes to _internalCallbackOnClick with source id
     * 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public CourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns a 24-entry array of views and included
        // bindings, indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views by slot: for example, slot 0 is the CoordinatorLayout root
        // and slot 3 the CasteableVideoView. The three ViewStub slots are wrapped so they can be
        // inflated later.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[21]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[15])
            , (TextView) bindings[23]
            , (UrlImageView) bindings[2]
            , (CardView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[14])
            , (CoordinatorLayout) bindings[0]
            , (TabLayout) bindings[17]
            , (ViewPager) bindings[18]
            , (Toolbar) bindings[22]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , new ViewStubProxy((ViewStub) bindings[16])
            , (FrameLayout) bindings[1]
            , (CasteableVideoView) bindings[3]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it, so the tag
        // is free for other use.
        this.courseInfoContainer.setTag(null);
        this.authorsTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Each stub is told its containing binding so that, once inflated, its own binding can be
        // reached and bound from this one.
        this.bindingStub.setContainingBinding(this);
        this.coverImage.setTag(null);
        // The included block is registered as a child binding so the parent can propagate
        // rebinding to it.
        containedBlock = (CourseExclusiveBlockVideoBinding) bindings[20];
        setContainedBinding(containedBlock);
        this.actionButton = (Button) bindings[13];
        this.actionButton.setTag(null);
        this.loadingView = (ProgressBar) bindings[19];
        this.loadingView.setTag(null);
        this.placeholderImage = (ImageView) bindings[8];
        this.placeholderImage.setTag(null);
        this.infoCard = (CardView) bindings[9];
        this.infoCard.setTag(null);
        this.placeholderCard.setTag(null);
        this.reminderStub.setContainingBinding(this);
        this.contentLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.tabsViewPager.setTag(null);
        this.trialBanner.setTag(null);
        this.actionTitle.setTag(null);
        this.actionDescription.setTag(null);
        this.secondaryStub.setContainingBinding(this);
        this.videoContainer.setTag(null);
        this.videoView.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any partial bits are replaced by 0x4 alone.
                // Every mask in executeBindings (0x4, 0x5, 0x6) matches 0x4, so the next pass
                // rebinds everything. Called from the constructor, it also overwrites the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        containedBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included block counts as pending here, even when this binding's
        // own bits are clear.
        if (containedBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 selects the course display data and id 25 the view model. Any other id
        // leaves state untouched and returns false, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (10 == variableId) {
            setListener((CourseDisplayData) variable);
        }
        else if (25 == variableId) {
            setViewModel((CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CourseDisplayData Course) {
        // Bit 0x1 matches only the 0x5 mask, so the next pass updates just the author names and
        // the placeholder image.
        this.mListener = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CourseViewModel Presenter) {
        // Bit 0x2 matches only the 0x6 mask, so the next pass recomputes visibility, title and
        // cover image and passes the new presenter to the included block.
        this.mViewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the included block as well, so both bindings share one
        // owner.
        containedBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter running during the pass
        // sets its bit anew and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDisplayData course = mListener;
        CourseViewModel presenter = mViewModel;
        String courseTitle = null;
        String courseAuthorNames;
        Drawable coursePlaceholder;

        // Author names and placeholder come only from course. If course is null, both stay null,
        // and null is passed to the author text and the placeholder image below.
        if ((dirtyFlags & 0x5L) != 0 && course != null) {
            coursePlaceholder = course.getPlaceholder();
            courseAuthorNames = course.getAuthorNames();
        } else {
            courseAuthorNames = null;
            coursePlaceholder = null;
        }
        int tabsVisibility = View.VISIBLE;
        int exclusiveBlockVisibility;
        int placeholderCardVisibility;
        int reminderVisibility;
        int infoCardVisibility;
        int loadingVisibility;
        int videoVisibility;
        int actionLayoutVisibility;
        int underEditionVisibility;
        int exclusiveBannerVisibility;
        int coverImageVisibility;
        String coverImageUrl;
        // This block runs when the presenter changed (0x2) or on full invalidation (0x4). A null
        // presenter yields every flag false and a null cover URL and course.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean presenterShowExclusiveBlock;
            boolean presenterShowPlaceholder;
            boolean presenterShowReminder;
            boolean presenterShowInfoCard;
            Course presenterCourse;
            boolean presenterLoading;
            boolean presenterShowVideo;
            boolean presenterShowAction;
            boolean presenterShowUnderEdition;
            boolean presenterShowExclusiveBanner;
            boolean presenterShowCoverImage;
                if (presenter != null) {
                    presenterShowExclusiveBlock = presenter.getShowExclusiveBlock();
                    coverImageUrl = presenter.getCoverImageUrl();
                    presenterShowPlaceholder = presenter.getShowPlaceholder();
                    presenterShowReminder = presenter.getShowReminder();
                    presenterShowInfoCard = presenter.getShowInfoCard();
                    presenterCourse = presenter.getCourse();
                    presenterLoading = presenter.getLoading();
                    presenterShowVideo = presenter.getShowVideo();
                    presenterShowAction = presenter.getShowAction();
                    presenterShowUnderEdition = presenter.getShowUnderEdition();
                    presenterShowExclusiveBanner = presenter.getShowExclusiveBanner();
                    presenterShowCoverImage = presenter.getShowCoverImage();
                } else {
                    coverImageUrl = null;
                    presenterCourse = null;
                    presenterShowExclusiveBlock = false;
                    presenterShowPlaceholder = false;
                    presenterShowReminder = false;
                    presenterShowInfoCard = false;
                    presenterLoading = false;
                    presenterShowVideo = false;
                    presenterShowAction = false;
                    presenterShowUnderEdition = false;
                    presenterShowExclusiveBanner = false;
                    presenterShowCoverImage = false;
                }
            // Each condition sets one of a pair of bits in the local dirtyFlags copy, one bit for
            // true and one for false; mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowExclusiveBlock) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowPlaceholder) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowReminder) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowInfoCard) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterLoading) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowVideo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowAction) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowUnderEdition) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowExclusiveBanner) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShowCoverImage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Each flag maps true to VISIBLE and false to GONE, so a hidden view takes no
                // layout space. With a null presenter, every such view, including the loading bar,
                // is GONE.
                exclusiveBlockVisibility = ((presenterShowExclusiveBlock) ? (View.VISIBLE) : (View.GONE));
                placeholderCardVisibility = ((presenterShowPlaceholder) ? (View.VISIBLE) : (View.GONE));
                reminderVisibility = ((presenterShowReminder) ? (View.VISIBLE) : (View.GONE));
                infoCardVisibility = ((presenterShowInfoCard) ? (View.VISIBLE) : (View.GONE));
                loadingVisibility = ((presenterLoading) ? (View.VISIBLE) : (View.GONE));
                // the header and the tabs stay hidden while loading or when the window does not fit system windows
                boolean hideTabs = true;
                // Example: with loading false and shouldFitSystemWindows true, hideTabs becomes
                // false and the tabs keep VISIBLE. If either condition differs, tabsVisibility is
                // set to GONE further down.
                if (!presenterLoading && DisplayUtils.shouldFitSystemWindows(getRoot().getContext())) {
                    hideTabs = false;
                }
                videoVisibility = ((presenterShowVideo) ? (View.VISIBLE) : (View.GONE));
                actionLayoutVisibility = ((presenterShowAction) ? (View.VISIBLE) : (View.GONE));
                underEditionVisibility = ((presenterShowUnderEdition) ? (View.VISIBLE) : (View.GONE));
                exclusiveBannerVisibility = ((presenterShowExclusiveBanner) ? (View.VISIBLE) : (View.GONE));
                coverImageVisibility = ((presenterShowCoverImage) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(hideTabs) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // courseTitle stays null when either the presenter or its course is null, and that
                // null is then set on the title text view.
                if (presenterCourse != null) {
                    courseTitle = presenterCourse.getTitle();
                }
                if (hideTabs) {
                    tabsVisibility = View.GONE;
                }
        } else {
            // These zeros equal View.VISIBLE, but they are not applied on this path: the views
            // they feed are set only inside the 0x6 check below, which is false here.
            coverImageUrl = null;
            exclusiveBlockVisibility = 0;
            infoCardVisibility = 0;
            coverImageVisibility = 0;
            exclusiveBannerVisibility = 0;
            loadingVisibility = 0;
            placeholderCardVisibility = 0;
            reminderVisibility = 0;
            actionLayoutVisibility = 0;
            underEditionVisibility = 0;
            videoVisibility = 0;
        }

        if((dirtyFlags & 0x6L) != 0) {
            // courseInfoContainer, tabLayout and tabsViewPager all take tabsVisibility, so they
            // show or hide together.
            this.courseInfoContainer.setVisibility(tabsVisibility);
            TextViewBindingAdapter.setText(this.titleTextView, courseTitle);
            // Once a stub is inflated, the ViewStub has been replaced by its inflated layout, so
            // only a not-yet-inflated stub gets this visibility.
            if(!this.bindingStub.isInflated()) {
                this.bindingStub.getViewStub().setVisibility(exclusiveBannerVisibility);
            }
            this.coverImage.setVisibility(coverImageVisibility);
            BindingAdapters.bindImageUrl(this.coverImage, coverImageUrl);
            this.containedBlock.getRoot().setVisibility(exclusiveBlockVisibility);
            // The included block receives the same presenter reference, possibly null, each time
            // this block runs.
            this.containedBlock.setPresenter(presenter);
            this.loadingView.setVisibility(loadingVisibility);
            this.infoCard.setVisibility(infoCardVisibility);
            this.placeholderCard.setVisibility(placeholderCardVisibility);
            if(!this.reminderStub.isInflated()) {
                this.reminderStub.getViewStub().setVisibility(reminderVisibility);
            }
            this.tabLayout.setVisibility(tabsVisibility);
            this.tabsViewPager.setVisibility(tabsVisibility);
            this.trialBanner.setVisibility(actionLayoutVisibility);
            if(!this.secondaryStub.isInflated()) {
                this.secondaryStub.getViewStub().setVisibility(underEditionVisibility);
            }
            this.videoView.setVisibility(videoVisibility);
        }
        // Runs on 0x1 (course set) or 0x4 (full invalidation); a presenter-only change skips it.
        if((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.authorsTextView, courseAuthorNames);
            BindingAdapters.bindImageSource(this.placeholderImage, coursePlaceholder);
        }
        // One-time setup, reached only through invalidateAll. Fonts, the click listener and
        // fitsSystemWindows are set on the first bind and after any later full invalidation.
        if((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindCustomFont(this.authorsTextView, Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            BindingAdapters.bindCustomFont(this.titleTextView, Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            this.actionButton.setOnClickListener(mCallback1);
            BindingAdapters.bindCustomFont(this.actionButton, Typography.Fonts.FontFamily.UBUNTU_BOLD);
            BindingAdapters.bindCustomFont(this.actionTitle, Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            BindingAdapters.bindCustomFont(this.actionDescription, Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            // setFitsSystemWindows is applied only on API 14 and up. It uses the same DisplayUtils
            // check that decides tab visibility.
            if(getBuildSdkInt() >= 14) {
                this.contentLayout.setFitsSystemWindows(DisplayUtils.shouldFitSystemWindows(getRoot().getContext()));
            }
        }
        // Child bindings run after this one's views are updated, so the included block sees its
        // new presenter. Each stub's binding runs only once that stub has been inflated.
        executeBindingsOn(containedBlock);
        if (this.bindingStub.getBinding() != null) {
            executeBindingsOn(this.bindingStub.getBinding());
        }
        if (this.reminderStub.getBinding() != null) {
            executeBindingsOn(this.reminderStub.getBinding());
        }
        if (this.secondaryStub.getBinding() != null) {
            executeBindingsOn(this.secondaryStub.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CourseViewModel presenter = mViewModel;
        // The view model is read once into a local, so the null check and the call use the same
        // reference. With no view model the click does nothing. sourceId is not consulted, since
        // mCallback1 is the only callback.
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onActionButtonClicked();
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
     flag mapping end*/
}
