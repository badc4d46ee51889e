/*
 * Renders a NumberedLessonItem as one line of text. setChapter stores the item and sets dirty bit
 * 0x1, then requestRebind schedules executeBindings, which writes the position, a dot and the name
 * into the single TextView. The full-bind bit 0x2, set by invalidateAll during construction, also
 * applies the light font once.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemChapterBindingImpl extends ListItemChapterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
  @NonNull
  private final TextView chapterTitleView;

  public ListItemChapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a count of 1, mapBindings yields an array whose only entry, index 0, is the TextView
    // cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListItemChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.chapterTitleView = (TextView) bindings[0];
    this.chapterTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending 0x1 is absorbed. 0x2 still passes the 0x3 text
        // check, so the text is rebuilt as well.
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
    // Variable id 4 is the only one handled. Other ids return false, and a value that is not a
    // NumberedLessonItem throws ClassCastException.
    if (4 == variableId) {
      setChapter((com.belvarel.edukandroidapp.features.learn.course.NumberedLessonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChapter(@Nullable com.belvarel.edukandroidapp.features.learn.course.NumberedLessonItem Chapter) {
    this.mChapter = Chapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belvarel.edukandroidapp.features.learn.course.NumberedLessonItem chapter = mChapter;
    java.lang.String chapterTitle = null;
    int chapterPosition = 0;
    java.lang.String chapterPositionJavaLangStringValueOfChapterPosition = null;
    java.lang.String chapterTitleStringValueOfChapterPositionChapterTitle = null;

    // A null chapter keeps the defaults, so the text becomes '0. null': position 0 followed by
    // string concatenation of a null name.
    if ((dirtyFlags & 0x3L) != 0) {



        if (chapter != null) {
          // read chapter.title
          chapterTitle = chapter.getName();
          // read chapter.position
          chapterPosition = chapter.getPosition();
        }


        // read chapter.position + ". "
        chapterPositionJavaLangStringValueOfChapterPosition = chapterPosition + ". ";

        // read (chapter.position + ". ") + chapter.title
        chapterTitleStringValueOfChapterPositionChapterTitle = (chapterPositionJavaLangStringValueOfChapterPosition) + (chapterTitle);
    }
    // Runs after the string is built. For position 3 and name Intro, the view shows '3. Intro'.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTitleView, chapterTitleStringValueOfChapterPositionChapterTitle);
    }
    // Only the full-bind bit applies the font, so later setChapter calls leave the font as it is.
    if ((dirtyFlags & 0x2L) != 0) {

      com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.chapterTitleView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
    }
  }
}
