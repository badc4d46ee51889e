/*
 * Binds an AuthorViewModel to the author-details layout: the author's name, description, avatar
 * image, loading state and a plural heading built from the course count. The constructor looks up
 * the views and calls invalidateAll. setViewModel stores the model and raises bit 0x1 in
 * mDirtyFlags, and invalidateAll resets the flags to 0x2. Both then call requestRebind, which
 * leads to executeBindings. That method copies and clears the flags under the object's lock. It
 * then refreshes text, image and visibility when either bit is set, but applies fonts only on the
 * 0x2 pass.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.android.widgets.ReadMoreTextView;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.features.discovery.author.AuthorViewModel;

import java.util.List;

/**
 * The parent's constructor receives the description, banner, two title text views and the courses
 * RecyclerView. This class keeps the root scroll view and the progress bar as private fields.
 */
public class AuthorCoursesBinding extends AuthorDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds the views found by id rather than by binding tag, each paired with its slot in the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The courses RecyclerView has no bound expression, so it is found by id and placed in slot 6,
    // after the tagged views in slots 0–5.
    sViewsWithIds.put(R.id.coursesRecyclerView, 6);
  }

  // views
  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final ProgressBar loadingProgress;

  /**
   * Fills a 7-slot array: slot 0 is the scroll view root and slot 1 the progress bar. The
   * remaining slots go to the parent's views.
   */
  public AuthorCoursesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AuthorCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ReadMoreTextView) bindings[5]
        , (UrlImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[6]
        );
    // Clears the tag on each mapped view once it has been assigned to a field.
    this.descriptionView.setTag(null);
    this.bannerImg.setTag(null);
    this.titleText.setTag(null);
    this.title.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.loadingProgress = (ProgressBar) bindings[1];
    this.loadingProgress.setTag(null);
    // invalidateAll replaces the initial all-ones flag value with 0x2. The first executeBindings
    // therefore applies the fonts and computes every model value from a null model. The result is
    // banner and heading visible, progress bar hidden, all texts null and a count of 0.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns rather than ORs, so a pending 0x1 is overwritten. The model is still re-read because
   * every model-dependent step tests the 0x3 mask.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports work pending while any bit set since the last executeBindings remains.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 25 is handled, and any other id returns false. A non-AuthorViewModel value
   * for id 25 fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setViewModel((AuthorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the bit is raised, so the pass that requestRebind schedules reads
   * the new model.
   */
  @Override
  public void setViewModel(@Nullable AuthorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  /**
   * The super constructor was given a local field count of 0, so no observed fields exist. Changes
   * inside the model reach the views only through setViewModel or invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The copy and clear happen under one lock. A setViewModel arriving during the pass therefore
    // raises a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoading = false;
    java.lang.String viewModelName = null;
    java.lang.String viewModelAbout = null;
    java.lang.String viewModelAvatar = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
    java.lang.String javalangStringFormatAndroidExpChsDatabindingComEdukAndroidappAndroidBindingBindingAdaptersResourcesGetQuantityStringViewModelCoursesListenerSizeReplace = null;
    AuthorViewModel viewModel = mViewModel;
    int viewModelCoursesSize = 0;
    List<com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel> viewModelCourses = null;

    // With a null model the defaults stay: isLoading false, name, about and avatar null, courses
    // null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.getLoading();
        // read viewModel.courses
        viewModelCourses = viewModel.getCourses();
        // read viewModel.name
        viewModelName = viewModel.getPresentedName();
        // read viewModel.about
        viewModelAbout = viewModel.getPresentedAbout();
        // read viewModel.avatar
        viewModelAvatar = viewModel.getPresentedAvatar();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsLoading) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }


      // read viewModel.isLoading ? View.GONE : View.VISIBLE
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


      // read viewModel.isLoading ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // A null courses list is counted as 0 courses.
      if(viewModelCourses != null) {
        // read viewModel.courses.size()
        viewModelCoursesSize = viewModelCourses.size();
      }

      titleText.getResources().getQuantityString(R.plurals.author_courses, viewModelCoursesSize, viewModelCoursesSize);
      // read titleText.getResources().getQuantityString(R.plurals.author_courses, viewModel.courses.size(), viewModel.courses.size())
      javalangStringFormatAndroidExpChsDatabindingComEdukAndroidappAndroidBindingBindingAdaptersResourcesGetQuantityStringViewModelCoursesListenerSizeReplace = titleText.getResources().getQuantityString(R.plurals.author_courses, viewModelCoursesSize, viewModelCoursesSize);
    }

    // Example: isLoading true hides bannerImg and titleText (GONE) and shows loadingProgress
    // (VISIBLE). isLoading false does the reverse.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionView, viewModelAbout);
      this.bannerImg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGONEViewVISIBLE);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.bannerImg, viewModelAvatar);
      // The heading is the author_courses plural, chosen by the course count and formatted with
      // the same count. With 3 courses, getQuantityString(author_courses, 3, 3) picks the form for
      // 3 and substitutes 3.
      TextViewBindingAdapter.setText(this.titleText, javalangStringFormatAndroidExpChsDatabindingComEdukAndroidappAndroidBindingBindingAdaptersResourcesGetQuantityStringViewModelCoursesListenerSizeReplace);
      this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.title, viewModelName);
      this.loadingProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
    }
    // Fonts do not depend on the model, so they are set only on the 0x2 pass that follows
    // invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.descriptionView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.title, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
