/*
 * Binds a LessonDownloadItem row: thumbnail, chapter title, subtitle, progress bars, status icons
 * and a download label, styled through a CourseItemFormatter and gated by a CourseViewModel. Each
 * of the three setters sets one low bit of mDirtyFlags (0x1 formatter, 0x2 view model, 0x4 item)
 * and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the flags,
 * computes values only for the masks touched (0xd, 0xc, 0xa, 0x8) and writes them to the views.
 * Four click listeners, numbered 1 to 4, are routed by _internalCallbackOnClick to CourseViewModel
 * handlers that read the current item at click time.
 */
package com.belvarel.edukandroidapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter;
import com.belvarel.edukandroidapp.features.learn.course.CourseViewModel;
import com.belvarel.edukandroidapp.features.learn.course.LessonDownloadItem;
import com.belvarel.edukandroidapp.style.Typography;

public class LessonVideoItemBindingImpl extends ListItemVideoLessonBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.lesson_thumbnail to slot 13, so mapBindings places that view at bindings[13],
        // the last argument handed to the superclass below.
        sViewsWithIds.put(R.id.lesson_thumbnail, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.belvarel.edukandroidapp.android.widgets.UrlImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LessonVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 12 for the bound views and 13 for the thumbnail found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LessonVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 6, 8, 11, 12 and 13 become the superclass's named fields, such as
        // lessonProgressBar and downloadSection; the rest are kept here as mboundView fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.downloadSection.setTag(null);
        this.downloadingProgress.setTag(null);
        this.downloadedIcon.setTag(null);
        this.lessonTitle.setTag(null);
        this.lessonSubtitle.setTag(null);
        this.lessonProgressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);
        mCallback3 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 3);
        mCallback4 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it lies in every mask (0xd, 0xc, 0xa, 0x8), so the next
                // pass recomputes and writes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 8, 6 and 28 select the formatter, the view model and the item; an unknown id returns
        // false.
        if (8 == variableId) {
            setCourseActionsModel((com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter) variable);
        }
        else if (6 == variableId) {
            setCourseViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        }
        else if (28 == variableId) {
            setCourseItem((com.belvarel.edukandroidapp.features.learn.course.LessonDownloadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseActionsModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseItemFormatter DownloadState) {
        this.mCourseActionsModel = DownloadState;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0xd, so a new formatter recomputes colours, icon, font and
            // chapter title, but not the item state or the view-model visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCourseViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel Presenter) {
        this.mCourseViewModel = Presenter;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, which covers the download section visibility and the
            // row's click state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCourseItem(@Nullable com.belvarel.edukandroidapp.features.learn.course.LessonDownloadItem Lesson) {
        this.mCourseItem = Lesson;
        synchronized(this) {
            // Bit 0x4 reaches masks 0xd and 0xc, so a new item refreshes both the
            // formatter-derived styling and the item's own state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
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
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        CourseItemFormatter downloadState = mCourseActionsModel;
        CourseViewModel presenter = mCourseViewModel;
        LessonDownloadItem lesson = mCourseItem;
        String noDownloadText = null;
        int downloadStateStrokeColor = 0;
        Drawable downloadStateDrawable = null;
        Typography.Fonts.FontFamily downloadStateSans = null;
        int downloadStateSubTitleColor = 0;
        int downloadStateTitleColor = 0;
        int downloadStateBackgroundColor = 0;
        String chapterTitle = null;
        int downloadPercent = 0;
        boolean lessonIsFailed = false;
        String subtitle = null;
        int lastPosition = 0;
        String localUrl = null;
        int interruptedDownloadVisibility = 0;
        Drawable downloadIcon = null;
        int needsDownloadVisibility = 0;
        int licenseErrorVisibility = 0;
        int lockedVisibility = 0;
        int completedVisibility = 0;
        int downloadSectionVisibility = 0;
        boolean presenterLessonClickable = false;
        String videoSizeText = null;

        // Example: setCourseViewModel alone gives flags 0x2, which passes neither 0xd nor 0xc, so
        // none of this block runs and the item-derived views keep their values.
        if ((dirtyFlags & 0xdL) != 0) {
                // Without a formatter, the colours stay 0 and the drawable and font stay null;
                // these are still written below, resetting the views.
                if (downloadState != null) {
                    downloadStateStrokeColor = downloadState.getLessonIconTint(lesson);
                    downloadStateDrawable = downloadState.getLessonIcon(lesson);
                    downloadStateSans = downloadState.getLessonStatusStyle(lesson);
                    downloadStateSubTitleColor = downloadState.getLessonTextColor(lesson);
                    downloadStateTitleColor = downloadState.getLessonProgressColor(lesson);
                    downloadStateBackgroundColor = downloadState.getLessonBackgroundColor(lesson);
                }

                // A null item gives sort order 0, which is still passed to getChapterTitle; the
                // formatter getters above also receive the item even when it is null.
                int lessonSortOrder = lesson != null ? lesson.getSortOrder() : 0;

                if (downloadState != null) {
                    chapterTitle = downloadState.getChapterTitle(lessonSortOrder);
                }

            // The inner mask 0xc skips item state when only the formatter changed, that is, when
            // the flags are 0x1.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean lessonIsInterruptedDownload = false;
                boolean lessonNeedsDownload = false;
                boolean lessonHasLicenseError = false;
                boolean lessonIsLocked = false;

                // A null item leaves every flag false and the percent, position and strings at 0
                // or null, so the row shows as not interrupted, not failed, not locked and not
                // needing download.
                if (lesson != null) {
                    downloadPercent = lesson.getDownloadPercent();
                    lessonIsInterruptedDownload = lesson.isInterruptedDownload();
                    lessonIsFailed = lesson.isFailed();
                    lessonNeedsDownload = lesson.needsDownload();
                    lessonHasLicenseError = lesson.hasLicenseError();
                    subtitle = lesson.getName();
                    lastPosition = lesson.getLastPosition();
                    lessonIsLocked = lesson.isLocked();
                    localUrl = lesson.getLocalUrl();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    // Bits from 0x10 upward record which branch each condition took; they live
                    // only in this local copy, never in mDirtyFlags.
                    if(lessonIsInterruptedDownload) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(lessonIsFailed) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // 0x4000 marks the not-failed branch and is the bit tested before the
                            // size text is built.
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(lessonNeedsDownload) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(lessonHasLicenseError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(lessonIsLocked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Completion means exactly 100 percent; for example, 99 keeps downloadedIcon gone.
                boolean lessonDownloadComplete = downloadPercent == 100;

                // 0 and 8 are View.VISIBLE and View.GONE; the downloadingProgress bar is shown
                // only for an interrupted download.
                interruptedDownloadVisibility = lessonIsInterruptedDownload ? 0 : 8;
                // the failed state shows an error icon instead of the download icon
                int downloadIconRes;
                if(lessonIsFailed) {
                    downloadIconRes = R.drawable.ic_error_outline_24dp;
                }
                else {
                    downloadIconRes = R.drawable.ic_download;
                }
                // The drawable is resolved through mboundView10's resources, and the same view
                // receives it as its top drawable.
                downloadIcon = getDrawableFromResource(mboundView10, downloadIconRes);
                needsDownloadVisibility = lessonNeedsDownload ? 0 : 8;
                licenseErrorVisibility = lessonHasLicenseError ? 0 : 8;
                lockedVisibility = lessonIsLocked ? 0 : 8;
                if((dirtyFlags & 0xcL) != 0) {
                    if(lessonDownloadComplete) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                completedVisibility = lessonDownloadComplete ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                boolean presenterIsDownloadSectionVisible = false;

                // With no view model, the row is not clickable and the download section is gone.
                if (presenter != null) {
                    presenterLessonClickable = presenter.isLessonClickable();
                    presenterIsDownloadSectionVisible = presenter.isDownloadSectionVisible();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(presenterIsDownloadSectionVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                downloadSectionVisibility = presenterIsDownloadSectionVisible ? 0 : 8;
        }
        // the size text is only needed when the lesson has not failed
        if ((dirtyFlags & 0x4000L) != 0) {
                int lessonDurationSeconds = lesson != null ? lesson.getDurationSeconds() : 0;

                // The string resource is formatted with the duration in seconds; a null item gives
                // 0.
                videoSizeText = mboundView10.getResources().getString(R.string.course_video_size, lessonDurationSeconds);
        }
        // downloadText matters only when mask 0xc is set, which is also the only case that writes
        // it to mboundView10.
        String downloadText = noDownloadText;
        if ((dirtyFlags & 0xcL) != 0) {
                // Example: a failed item shows the download string under the error icon; otherwise
                // an item with duration 90 shows the size string formatted with 90.
                downloadText = lessonIsFailed ? mboundView10.getResources().getString(R.string.course_video_download) : videoSizeText;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.downloadSection.setVisibility(downloadSectionVisibility);
            // The row listener is attached either way, while the row's clickable state follows
            // presenterLessonClickable.
            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback1, presenterLessonClickable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both progress bars take raw values from the item: the download percent and the last
            // position.
            this.downloadingProgress.setProgress(downloadPercent);
            this.downloadingProgress.setVisibility(interruptedDownloadVisibility);
            this.downloadedIcon.setVisibility(completedVisibility);
            TextViewBindingAdapter.setText(this.lessonSubtitle, subtitle);
            this.lessonProgressBar.setProgress(lastPosition);
            TextViewBindingAdapter.setDrawableTop(this.mboundView10, downloadIcon);
            TextViewBindingAdapter.setText(this.mboundView10, downloadText);
            this.mboundView10.setVisibility(needsDownloadVisibility);
            // The thumbnail loads from the item's local URL, and a null URL is passed on to
            // bindImageUrl as is.
            com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.mboundView2, localUrl);
            this.mboundView7.setVisibility(lockedVisibility);
            this.mboundView9.setVisibility(licenseErrorVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Title colour comes from getLessonProgressColor and subtitle colour from
            // getLessonTextColor, so both are 0 while no formatter is set.
            TextViewBindingAdapter.setText(this.lessonTitle, chapterTitle);
            this.lessonTitle.setTextColor(downloadStateTitleColor);
            this.lessonSubtitle.setTextColor(downloadStateSubTitleColor);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.lessonSubtitle, downloadStateSans);
            // The background colour is turned into a ColorDrawable by Converters before it is set.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(downloadStateBackgroundColor));
            // The thumbnail overlay uses getLessonIconTint, and the status icon mboundView4 shows
            // getLessonIcon.
            this.mboundView2.setOverlayColorFilter(downloadStateStrokeColor);
            BindingAdapters.bindImageSource(this.mboundView4, downloadStateDrawable);
        }
        // Setup-only work runs just after invalidateAll: it sets the fixed fonts, three click
        // listeners and the top drawable of mboundView9.
        if ((dirtyFlags & 0x8L) != 0) {
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.lessonTitle, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            this.mboundView10.setOnClickListener(mCallback4);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.mboundView10, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            this.mboundView2.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setDrawableTop(this.mboundView9, getDrawableFromResource(mboundView9, R.drawable.ic_nospace));
            this.mboundView9.setOnClickListener(mCallback3);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.mboundView9, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads the current view model and item at click time, so later setters affect
        // the next click without a rebind; a null view model drops the click.
        switch(sourceId) {
            case 1: {
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel presenter = mCourseViewModel;
                com.belvarel.edukandroidapp.features.learn.course.LessonDownloadItem lesson = mCourseItem;
                // presenter != null
                boolean PresenterNotNull = (presenter) != (null);



                if (PresenterNotNull) {
                    // presenter.onLessonClick(lesson,false,true)
                    presenter.onLessonClick(lesson, false, true);
                }
                break;
            }
            case 2: {
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel presenter = mCourseViewModel;
                com.belvarel.edukandroidapp.features.learn.course.LessonDownloadItem lesson = mCourseItem;
                // presenter != null
                boolean PresenterNotNull = (presenter) != (null);



                if (PresenterNotNull) {
                    // presenter.onLessonClick(lesson,true,true)
                    presenter.onLessonClick(lesson, true, true);
                }
                break;
            }
            case 3: {
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel presenter = mCourseViewModel;
                com.belvarel.edukandroidapp.features.learn.course.LessonDownloadItem lesson = mCourseItem;
                // presenter != null
                boolean PresenterNotNull = (presenter) != (null);



                if (PresenterNotNull) {
                    // presenter.onLicenseErrorClick(lesson)
                    presenter.onLicenseErrorClick(lesson);
                }
                break;
            }
            case 4: {
                com.belvarel.edukandroidapp.features.learn.course.CourseViewModel presenter = mCourseViewModel;
                com.belvarel.edukandroidapp.features.learn.course.LessonDownloadItem lesson = mCourseItem;
                // presenter != null
                boolean PresenterNotNull = (presenter) != (null);



                if (PresenterNotNull) {
                    // presenter.onDownloadClick(lesson)
                    presenter.onDownloadClick(lesson);
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-2 mark the variables, bit 3 the one-time setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
