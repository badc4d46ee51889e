/*
 * Binds a Course to a notice layout: the description shows the course's release date, formatted by
 * DateUtils.formatDate, inside the course_under_edition_description string. Both text views get a
 * light font. setCourse stores the course and raises dirty bit 0x1, and invalidateAll resets the
 * bits to 0x2. executeBindings copies and clears the bits under the object's lock and rebuilds the
 * description on either bit, but sets fonts only on 0x2. titleText receives only a font here, no
 * text.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.data.models.Course;

import java.util.Date;

public class CourseUnderEditionBinding extends CourseDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view is found through its binding tag, so there are no id-only views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView descriptionText;

  public CourseUnderEditionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the container root, 1 titleText, 2 descriptionText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CourseUnderEditionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.descriptionText = (TextView) bindings[2];
    this.descriptionText.setTag(null);
    setRootTag(root);
    // The first pass runs with a null course. A null release date is passed to formatDate, and its
    // result is inserted into the description string.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 outright, dropping a pending 0x1. The description is still rebuilt because it
      // tests the 0x3 mask.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is handled, and other ids return false. A non-Course value fails the
    // cast.
    if (11 == variableId) {
      setCourse((Course) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourse(@Nullable Course Course) {
    // The course is kept in the parent's bindable field, which executeBindings reads back.
    super.mCourse = Course;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so changes inside the Course reach the view only through another
    // setCourse or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belvarel.edukandroidapp.data.models.Course course = super.mCourse;
    Date courseReleaseDate = null;
    java.lang.String comEdukAndroidappUtilsDateUtilsFormatDateReleaseDateJavalangStringFormatDescriptionTextAndroidStringCourseUnderEdition_description = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null course leaves courseReleaseDate null for formatDate.
      if (course != null) {
        // read course.releaseDate
        courseReleaseDate = course.getReleaseDate();
      }
      // read com.belvarel.edukandroidapp.utils.DateUtils.formatDate(course != null ? course.releaseDate : null)
      java.lang.String courseReleaseDateText = com.belvarel.edukandroidapp.utils.DateUtils.formatDate(courseReleaseDate);
      // read descriptionText.getResources().getString(R.string.course_under_edition_description, formatted release date)
      comEdukAndroidappUtilsDateUtilsFormatDateReleaseDateJavalangStringFormatDescriptionTextAndroidStringCourseUnderEdition_description = descriptionText.getResources().getString(R.string.course_under_edition_description, courseReleaseDateText);
    }
    // Fonts are independent of the course, so only a full invalidation reapplies them.
    if ((dirtyFlags & 0x2L) != 0) {

      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.descriptionText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
    }
    // Guarded by the same 0x3 mask as the computation above, so the variable's initial null is
    // never written to the view.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionText, comEdukAndroidappUtilsDateUtilsFormatDateReleaseDateJavalangStringFormatDescriptionTextAndroidStringCourseUnderEdition_description);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
