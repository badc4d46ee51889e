/*
 * Binds the search screen to a SearchPresenter. Four boolean properties control the visibility of
 * the filters list, progress bar, status layout and suggestions list, and the query string fills
 * the message text. setViewModel records bit 0x1 and invalidateAll, called from the constructor,
 * records 0x2. When either bit is set, executeBindings takes and clears the bits under the lock
 * and re-reads every property. Fonts are applied only on 0x2. The presenter is read, not observed:
 * onFieldChange returns false, so a change inside it appears only after setViewModel or
 * invalidateAll is called again.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;

public class SearchFragmentBindingImpl extends SearchRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The results list, toolbar and search view have ids but no expressions, so they are found
        // by id and placed in slots 7, 8 and 9.
        sViewsWithIds.put(R.id.resultsRecyclerView, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.searchView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView messageText;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root layout at 0, views with expressions at 1 through 6, and the id-only
        // views at 7 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts feed the parent constructor positionally. A reordered slot would put the
        // wrong view into a field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.suggestionsRecyclerView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[5];
        this.messageText.setTag(null);
        this.filtersRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough because the property mask 0x3 includes it as well as the font
                // mask.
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
        // Only one variable id is accepted. Any other id returns false, and the current presenter
        // stays in place.
        if (25 == variableId) {
            setViewModel((com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter viewModel = mViewModel;
        java.lang.String viewModelQuery = null;
        boolean viewModelFiltersApplied = false;
        int ViewModelFiltersAppliedViewVISIBLEViewGONE = 0;
        boolean viewModelFiltersVisible = false;
        int ViewModelFiltersVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelHasFilterOptions = false;
        int ViewModelHasFilterOptionsViewVISIBLEViewGONE = 0;
        boolean viewModelSearching = false;
        int ViewModelSearchingViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers a new presenter (0x1) and a full invalidate (0x2). In both cases all
        // five properties are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves all four flags false and the query null. The filters
                // list, progress bar, status layout and suggestions list are then all GONE.
                if (viewModel != null) {
                    // read viewModel.filtersApplied
                    viewModelFiltersApplied = viewModel.getFiltersApplied();
                    // read viewModel.filtersVisible
                    viewModelFiltersVisible = viewModel.getFiltersVisible();
                    // read viewModel.hasFilterOptions
                    viewModelHasFilterOptions = viewModel.getHasFilterOptions();
                    // read viewModel.searching
                    viewModelSearching = viewModel.getSearching();
                    // read viewModel.query
                    viewModelQuery = viewModel.getQuery();
                }
            // The branch bits from 0x4 up to 0x200 are written only into the local copy. They are
            // not stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFiltersApplied) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFiltersVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasFilterOptions) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSearching) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.filtersApplied ? View.VISIBLE : View.GONE
                ViewModelFiltersAppliedViewVISIBLEViewGONE = (viewModelFiltersApplied) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.filtersVisible ? View.VISIBLE : View.GONE
                ViewModelFiltersVisibleViewVISIBLEViewGONE = (viewModelFiltersVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.hasFilterOptions ? View.VISIBLE : View.GONE
                ViewModelHasFilterOptionsViewVISIBLEViewGONE = (viewModelHasFilterOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.searching ? View.VISIBLE : View.GONE
                ViewModelSearchingViewVISIBLEViewGONE = (viewModelSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each view's visibility follows a single flag. For example, filtersApplied true and
        // searching false shows the status layout and hides the progress bar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.filtersRecyclerView.setVisibility(ViewModelHasFilterOptionsViewVISIBLEViewGONE);
            this.progressBar.setVisibility(ViewModelSearchingViewVISIBLEViewGONE);
            // The status layout is tied to filtersApplied, and the suggestions list on the line
            // below is tied to filtersVisible.
            this.statusLayout.setVisibility(ViewModelFiltersAppliedViewVISIBLEViewGONE);
            // messageText shows the raw query. titleText receives only a font here and no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelQuery);
            this.suggestionsRecyclerView.setVisibility(ViewModelFiltersVisibleViewVISIBLEViewGONE);
        }
        // Fonts are set only on a full invalidate, never when just the presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.messageText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.filtersApplied ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.filtersApplied ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.filtersVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.filtersVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasFilterOptions ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasFilterOptions ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.searching ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.searching ? View.VISIBLE : View.GONE
    flag mapping end*/
}
