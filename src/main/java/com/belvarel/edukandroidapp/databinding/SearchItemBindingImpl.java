/*
 * Binds one search result row: a CourseResultItem supplies the course shown on a card, and a
 * SearchPresenter supplies per-user state and click handling. Setters set bit 0x1 (item) or 0x2
 * (presenter) and request a rebind. executeBindings reads the item's course once. When the item
 * changed it refreshes the course text, image, original badge and heart icon, and when either
 * variable changed it refreshes the free-for-user label. Two ClickListener callbacks, source 1 on
 * the card and source 2 on the action button, land in _internalCallbackOnClick, which reads the
 * current item and presenter at click time.
 */
package com.belvarel.edukandroidapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.data.models.Course;
import com.belvarel.edukandroidapp.generated.callback.ClickListener;
import com.belvarel.edukandroidapp.style.Typography;
import com.belvarel.edukandroidapp.features.discovery.search.CourseResultItem;
import com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter;

public class SearchItemBindingImpl extends SearchResultItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every captured view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    // Dirty Field
    // bit 0: searchItem, bit 1: listener, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    // Constructor
    public SearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: 0 card, 1 image, 2 free label, 3 original badge, 4 title, 5 authors, 6
        // action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Constructor
    private SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0, (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new ClickListener(this, 2);
        mCallback69 = new ClickListener(this, 1);
        invalidateAll();
    }

    // Invalidate
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit 0x4 is included in both masks, 0x5 and 0x7, so the first
                // pass refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Id 5 maps to the item and id 25 to the presenter; any other id returns false.
        if (5 == variableId) {
            setItem((CourseResultItem) variable);
        } else {
            if (25 != variableId) {
                return false;
            }
            setPresenter((SearchPresenter) variable);
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CourseResultItem searchItem) {
        this.mItem = searchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SearchPresenter listener) {
        this.mPresenter = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is the action button and case 1 is the card.
        switch(sourceId) {
            case 2: {
                // searchItem
                CourseResultItem searchItem = mItem;
                // listener
                SearchPresenter listener = mPresenter;


                // Nothing happens when the item or its course is null.
                if ((searchItem) != (null)) {
                    // searchItem.CS
                    Course searchItemCS = searchItem.course();
                    if ((searchItemCS) != (null)) {
                        // If enrolled() is true, requestEnrollment is called; otherwise
                        // enrollInCourse is called. In either case a null presenter means no call.
                        if (ViewDataBinding.safeUnbox(searchItemCS.enrolled())) {

                            if ((listener != null)) {
                                listener.requestEnrollment(searchItemCS);
                            }
                        }
                        else {

                            if ((listener != null)) {
                                listener.enrollInCourse(searchItemCS);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // listener
                SearchPresenter listener = mPresenter;
                // searchItem
                CourseResultItem searchItem = mItem;


                // Both must be present, but the course passed on may still be null, because only
                // the item is checked.
                if (((listener) != (null)) && ((searchItem) != (null))) {
                    listener.onCourseClicked(searchItem.course(), searchItem.getTrackPosition());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field variables
        CourseResultItem searchValue = mItem;
        SearchPresenter valueListener = mPresenter;

        // other variables
        String valueSearchCSImageUrl = null;
        String valueSearchCSAuthors = null;
        String valueSearchCSTitle = null;
        Drawable favoriteDrawable = null;
        int originalVisibility = 0;
        int freeForUserVisibility = 0;

        // Runs when the item (0x1), the presenter (0x2) or a full invalidate (0x4) is pending.
        if ((dirtyFlags & 0x7L) != 0) {
            Course valueSearchCS = null;
            if (searchValue != null) {
                valueSearchCS = searchValue.course();
            }
            // Starts as GONE, so a missing presenter or a false answer hides the label.
            freeForUserVisibility = View.GONE;
            // Item-driven work: a presenter-only change (flags 0x2) skips this block and leaves
            // these locals null, but it also skips the later 0x5 branch, so those views keep their
            // current values.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean valueSearchCSIsOriginal = false;
                boolean valueSearchCSEnrolled = false;
                if (valueSearchCS != null) {
                    valueSearchCSAuthors = valueSearchCS.authorsNames();
                    valueSearchCSImageUrl = valueSearchCS.getImageUrl();
                    valueSearchCSIsOriginal = valueSearchCS.isOriginal();
                    valueSearchCSEnrolled = valueSearchCS.enrolled();
                    valueSearchCSTitle = valueSearchCS.getTitle();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= valueSearchCSIsOriginal ? 0x40L : 0x20L;
                }
                originalVisibility = valueSearchCSIsOriginal ? View.VISIBLE : View.GONE;
                boolean enrolledUnboxed = ViewDataBinding.safeUnbox(valueSearchCSEnrolled);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= enrolledUnboxed ? 0x100L : 0x80L;
                }
                // ic_heart_on is chosen when enrolled, otherwise ic_heart_off, which includes the
                // case of a null course.
                favoriteDrawable = ViewDataBinding.getDrawableFromResource(this.actionButton,
                        enrolledUnboxed ? R.drawable.ic_heart_on : R.drawable.ic_heart_off);
            }
            boolean freeForUser = false;
            if (valueListener != null) {
                // The presenter is asked even when the course is null, so it receives whatever the
                // item yielded.
                freeForUser = valueListener.isFreeForUser(valueSearchCS);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= freeForUser ? 0x10L : 0x8L;
            }
            // Example: setPresenter alone gives flags 0x2. The course is re-read from the current
            // item, isFreeForUser is asked, and only the label in slot 2 is updated at the end.
            if (freeForUser) {
                freeForUserVisibility = View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindImageUrl(this.imageView, valueSearchCSImageUrl);
            BindingAdapters.bindImageSource(this.actionButton, favoriteDrawable);
            this.mboundView3.setVisibility(originalVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, valueSearchCSAuthors);
            TextViewBindingAdapter.setText(this.titleTextView, valueSearchCSTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached once per full invalidate; because they read the item and
            // presenter at click time, later setter changes need no reattachment.
            BindingAdapters.bindOnClick(this.actionButton, mCallback70);
            this.mboundView0.setOnClickListener(mCallback69);
            BindingAdapters.bindCustomFont(this.titleTextView, Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The free label uses the 0x7 mask because its value depends on both the item and the
            // presenter.
            this.mboundView2.setVisibility(freeForUserVisibility);
        }
    }
}
