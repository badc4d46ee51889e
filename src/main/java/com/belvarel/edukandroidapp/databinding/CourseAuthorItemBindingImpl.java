/*
 * Binds one Author to a row holding an avatar image and two text views, and forwards a click on
 * the row to CourseViewModel.onAuthorClick. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object's lock and refreshes only the views whose inputs changed. The presenter is read only when
 * a click arrives, so changing it alone updates no view.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseAuthorItemBindingImpl extends CourseAuthorItemBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CourseAuthorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout; the casts below read slot 0 as the
        // root RelativeLayout, 1 as the avatar, and 2 and 3 as the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseAuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x4 alone passes both the 0x5 and 0x4
                // tests in executeBindings, so a full refresh follows.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 25 route to setAuthor and setPresenter; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setAuthor((com.belvarel.edukandroidapp.data.models.Author) variable);
        }
        else if (25 == variableId) {
            setPresenter((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthor(@Nullable com.belvarel.edukandroidapp.data.models.Author Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // Bit 0x1 marks the author; together with setup bit 0x4 it forms the mask 0x5 tested
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls in neither mask of executeBindings, so setting the presenter alone
            // refreshes no view.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.data.models.Author author = mAuthor;
        java.lang.String avatar = null;
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel presenter = mPresenter;
        java.lang.String about = null;
        java.lang.String name = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null author leaves avatar, name and about null, and these are still written to
                // the views, clearing them.
                if (author != null) {
                    // read author.getAbout()
                    about = author.getAbout();
                    // read author.getAvatar()
                    avatar = author.getAvatar();
                    // read author.getName()
                    name = author.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.avatar, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, about);
        }
        // Reached only after invalidateAll. For example, setAuthor alone gives flags 0x1, which
        // passes 0x5 but not 0x4, so the listener and the bold font are not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.mboundView2, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.belvarel.edukandroidapp.data.models.Author author = mAuthor;
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel presenter = mPresenter;
        // presenter != null
        boolean PresenterNotNull = (presenter) != (null);



        // With no presenter the click is dropped; the author passed may be null.
        if (PresenterNotNull) {
            // presenter.onAuthorClick(author)
            presenter.onAuthorClick(author);
        }
    }
    // dirty flag: bits 0-1 mark the variables, bit 2 the one-time setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
