/*
 * Binds an author row: the avatar URL goes to the image view, the name to the text view, and a
 * click on the card calls the presenter's onAuthorClicked with the current author and position.
 * Each setter marks one dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and rebinds views only for author (0x2) or full invalidation (0x8). Position and
 * presenter are read only at click time.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchAuthorItemBindingImpl extends SearchAuthorItemBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.belvarel.edukandroidapp.android.widgets.UrlImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public SearchAuthorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the CardView root, 1 the avatar image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchAuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belvarel.edukandroidapp.android.widgets.UrlImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mCallback4 is attached to the whole card on the first full bind and routes clicks to
        // _internalCallbackOnClick.
        mCallback4 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. Since 0x8 & 0xa is non-zero, the next
                // pass sets the listener and font and rebinds avatar and name.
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
        // Ids 26, 17 and 25 select position, author and presenter; any other id returns false
        // without a change.
        if (26 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setAuthor((com.belvarel.edukandroidapp.data.models.Author) variable);
        }
        else if (25 == variableId) {
            setSearchResult((com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Example: with only 0x1 pending, 0x1 & 0xa is 0 and 0x1 & 0x8 is 0, so no view
            // changes. The new position is used only on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable com.belvarel.edukandroidapp.data.models.Author Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // 0x2 & 0xa is 0x2, so the next pass rebinds avatar and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSearchResult(@Nullable com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.data.models.Author author = mAuthor;
        java.lang.String authorGetName = null;
        java.lang.String authorGetAvatar = null;

        // 0xa combines author (0x2) and full invalidation (0x8). With a null author, both strings
        // stay null, and null is passed to the image and text adapters.
        if ((dirtyFlags & 0xaL) != 0) {
                if (author != null) {
                    authorGetAvatar = author.getAvatar();
                    authorGetName = author.getName();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and bold font are set once per full invalidation, never on a plain
            // variable change.
            this.mboundView0.setOnClickListener(mCallback4);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.mboundView2, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.belvarel.edukandroidapp.base.BindingAdapters.bindImageUrl(this.mboundView1, authorGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authorGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        com.belvarel.edukandroidapp.data.models.Author author = mAuthor;
        com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter searchResult = mSearchResult;
        boolean searchResultJavaLangObjectNull = false;

        // All three inputs are read into locals once. Without a presenter the click does nothing;
        // author or position may still be null when passed on.
        searchResultJavaLangObjectNull = (searchResult) != (null);
        if (searchResultJavaLangObjectNull) {
            searchResult.onAuthorClicked(author, position);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): author
        flag 2 (0x4L): searchResult
        flag 3 (0x8L): null
    flag mapping end*/
}
