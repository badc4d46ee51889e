/*
 * Binds a RelatedCourseViewModel to a course card and routes the card's clicks back to the item.
 * setItem sets bit 0x1 and requests a rebind. executeBindings fetches the related course and
 * refreshes the title, authors, image, and the favourite toggle's heart drawable and checked state
 * from course.enrolled(). The pass after invalidateAll (bit 0x2) also sets fonts and installs two
 * ClickListener objects. Their source ids 1 and 2 come back through _internalCallbackOnClick to
 * call openCourse or onClick on the item.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.R;

public class CourseItemBindingImpl2 extends CourseItemBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener courseClickListener;
    @Nullable
    private final android.view.View.OnClickListener favouriteClickListener;

    public CourseItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 the card, 1 the image, 2 the title, 3 the authors text and 4 the
        // favourite button.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.authorsText.setTag(null);
        this.favouriteButton.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        courseClickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        favouriteClickListener = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a full invalidation binds the course data as
                // well as the fonts and listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 maps to setItem. Other ids return false.
        if (25 == variableId) {
            setItem((com.belvarel.edukandroidapp.features.learn.course.RelatedCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.belvarel.edukandroidapp.features.learn.course.RelatedCourseViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes only the course-derived views, not the fonts or listeners.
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
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setItem call during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.data.models.Course course = null;
        java.lang.String title = null;
        java.lang.String authorsText = null;
        boolean courseIsEnrolled = false;
        java.lang.String imageUrl = null;
        android.graphics.drawable.Drawable favouriteDrawable = null;
        com.belvarel.edukandroidapp.features.learn.course.RelatedCourseViewModel item = this.mItem;

        // Example: if getRelatedCourse() returns null, every local keeps its default. The texts
        // and image URL are then null, the off heart is drawn and the button is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                if(item != null) {
                        // read item.course
                        course = item.getRelatedCourse();
                }


                if(course != null) {
                        // read course.enrolled
                        courseIsEnrolled = course.enrolled();
                        // read course.authorsNames
                        authorsText = course.authorsNames();
                        // read course.title
                        title = course.getTitle();
                        // read course.imageUrl
                        imageUrl = course.getImageUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(courseIsEnrolled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read courseIsEnrolled ? @drawable/ic_heart_on : @drawable/ic_heart_off
                favouriteDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.favouriteButton, ((courseIsEnrolled) ? (R.drawable.ic_heart_on) : (R.drawable.ic_heart_off)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // this. is needed because the local authorsText string shadows the view field of the
            // same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorsText, authorsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.favouriteButton, favouriteDrawable);
            this.favouriteButton.setChecked(courseIsEnrolled);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.imageView, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.authorsText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
            // Listeners are attached only on the invalidateAll pass, because they never change.
            this.favouriteButton.setOnClickListener(favouriteClickListener);
            this.cardView.setOnClickListener(courseClickListener);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
    }
    /**
     * Reads mItem at click time, so a click acts on whichever item is bound now, even before
     * executeBindings has run. A click with no item bound does nothing, and a source id other than
     * 1 or 2 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // item != null
        boolean itemNotNull = false;
        // item
        com.belvarel.edukandroidapp.features.learn.course.RelatedCourseViewModel item = mItem;


        itemNotNull = (item) != (null);
        if (itemNotNull) {




            switch(sourceId) {
                case 1: {

                    // Source 1 is the card's listener.
                    item.openCourse();
                    break;
                }
                case 2: {

                    // Source 2 is the favourite button's listener, and the clicked view is passed
                    // on to the item.
                    item.onClick(view);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): course.enrolled is false
        flag 3 (0x8L): course.enrolled is true
    flag mapping end*/
}
