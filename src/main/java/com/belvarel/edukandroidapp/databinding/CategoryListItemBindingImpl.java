/*
 * Binds a Category and a HomeCategories object to a list row made of a colored background view and
 * a text label. Each setter stores its value, sets a dirty bit under the object lock and requests
 * a rebind. executeBindings later takes and clears all bits in one step and refreshes only the
 * views whose inputs changed. The label shows the home_all_categories string when
 * home.isAllCategory(category) is true, and otherwise the category name.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.R;

public class CategoryListItemBindingImpl extends CategorySpinnerDropdownItemBinding {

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
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.view.View background;
    @NonNull
    private final android.widget.TextView label;

    /**
     * mapBindings returns an array of 3 views, which the private constructor reads as slot 0 the
     * container, slot 1 the background view and slot 2 the label.
     */
    public CategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.background = (android.view.View) bindings[1];
        this.background.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        // setRootTag links this binding to root, and invalidateAll then schedules the first pass
        // that sets the font, text and background.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it falls inside both the 0x7 and 0x5 masks of
                // executeBindings, so a full invalidation refreshes the label, the background and
                // the font together.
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
        // Ids other than 27 and 25 change nothing and return false, telling the caller that this
        // layout has no such variable.
        if (27 == variableId) {
            setCategory((com.belvarel.edukandroidapp.data.models.Category) variable);
        }
        else if (25 == variableId) {
            setHome((com.belvarel.edukandroidapp.features.discovery.home.HomeCategories) variable);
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
            // Bit 0x1 falls in both the label mask 0x7 and the background mask 0x5, so a new
            // category both recolors and relabels the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHome(@Nullable com.belvarel.edukandroidapp.features.discovery.home.HomeCategories Home) {
        this.mHome = Home;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x7, so a new home object can flip the all-categories
            // check and the label but never touches the background.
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
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        int categoryColor = 0;
        boolean isAllCategoriesSelectedCategory = false;
        java.lang.String labelText = null;
        com.belvarel.edukandroidapp.data.models.Category category = this.mCategory;
        com.belvarel.edukandroidapp.features.discovery.home.HomeCategories home = this.mHome;

        // Example: after only setHome, dirtyFlags is 0x2, so this block runs but the color read
        // under 0x5 is skipped. A null home makes the check false, so the label falls back to
        // category.getName(), or to null when category is null as well.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                    if(category != null) {
                        // read category.color
                        categoryColor = category.color();
                    }
            }
                // read home.isAllCategory(category)
                isAllCategoriesSelectedCategory = ((home) != null) ? home.isAllCategory(category) : false;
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
        // categoryColor stays 0 when no category is bound, and convertColorToDrawable(0) then
        // gives a fully transparent ColorDrawable.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryColor));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
        }
        // The font never changes, so it is applied only on passes that carry bit 0x4, which only
        // invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.label, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): home
        flag 2 (0x4L): null
        flag 3 (0x8L): home.isAllCategory(category) is false
        flag 4 (0x10L): home.isAllCategory(category) is true
    flag mapping end*/
}
