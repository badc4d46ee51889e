/*
 * Keeps a single TextView label in step with a Category and a HomeCategories view model. The label
 * shows the home_all_categories string when viewModel.isAllCategory(category) is true, and
 * otherwise the category name. Each setter marks a dirty bit under the object lock and requests a
 * rebind. executeBindings takes and clears the bits, recomputes the text when any of bits 0x1, 0x2
 * or 0x4 is set, and applies the Ubuntu regular font only on a pass that follows invalidateAll.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.R;

public class CategorySpinnerSelectedItemBindingImpl extends CategorySpinnerSelectedItemBinding {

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
    private final android.widget.TextView label;

    public CategorySpinnerSelectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single mapped slot holds the label, which the private constructor reads from slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategorySpinnerSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.label = (android.widget.TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 text mask too, so a full invalidation rebuilds the text
                // as well as the font.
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
        // Id 25 goes to setViewModel here, while the list-item binding sends the same id to
        // setHome. Any other id returns false.
        if (27 == variableId) {
            setCategory((com.belvarel.edukandroidapp.data.models.Category) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.belvarel.edukandroidapp.features.discovery.home.HomeCategories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.belvarel.edukandroidapp.data.models.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Either setter's bit is enough to recompute the label, because the text depends on
            // both the category and the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.discovery.home.HomeCategories ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in the 0x7 mask, so a new view model refreshes the text but not
            // the font.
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
        // The flags are read and cleared together under the lock, so a setter that races with this
        // pass sets its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        boolean isAllCategoriesSelectedCategory = false;
        java.lang.String labelText = null;
        com.belvarel.edukandroidapp.data.models.Category category = mCategory;
        com.belvarel.edukandroidapp.features.discovery.home.HomeCategories viewModel = mViewModel;

        // Example: with a view model whose isAllCategory(category) returns true, the label becomes
        // the home_all_categories string. With no view model the check is false, so a null
        // category leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.isAllCategory(category)
                isAllCategoriesSelectedCategory = ((viewModel) != null) ? viewModel.isAllCategory(category) : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(isAllCategoriesSelectedCategory) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read category.name unless all categories are selected
                categoryName = ((isAllCategoriesSelectedCategory)) ? (null) : (((category != null) ? category.getName() : null));
                // read isAllCategory(category) ? @string/home_all_categories : category.name
                labelText = ((isAllCategoriesSelectedCategory)) ? (label.getResources().getString(R.string.home_all_categories)) : (categoryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
        }
        // Only invalidateAll sets 0x4, so the fixed font is applied once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.label, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isAllCategory(category) is false
        flag 4 (0x10L): viewModel.isAllCategory(category) is true
    flag mapping end*/
}
