/*
 * Binds a subcategory course list screen to a CourseListViewModel. It sets the overlay's title and
 * background color, the header title and course-count subtitle, and the visibility of the content
 * layout and progress bar, and passes the model to the included retry view. setVariable also
 * accepts a CategoryOverlayViewModel, which is only stored; executeBindings does not read it.
 * Fonts are applied only on a full invalidation, and the retry child's pending work, invalidation
 * and lifecycle owner follow this binding.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.base.BindingAdapters;
import com.belvarel.edukandroidapp.features.discovery.catalog.CourseListViewModel;
import com.belvarel.edukandroidapp.style.Typography;

public class SubcategoryBinding extends SubcategoryBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: slot 1 contains the included view_retry layout, whose binding is slot 7, and
        // the course RecyclerView is found by id into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"view_retry"}, new int[]{7}, new int[]{R.layout.view_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_recycler_view, 8);
    }

    /**
     * Bit 0x2 marks a new catalog and 0x4 a full invalidation; the bits from 0x8 to 0x1000 are
     * only set inside executeBindings to record branch choices.
     */
    private long mDirtyFlags = -1L;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final ItemBinding retryView;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.ProgressBar progressBar;

    public SubcategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SubcategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.overlay.setTag(null);
        this.overlayContainer.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.retryView = (ItemBinding) bindings[7];
        setContainedBinding(this.retryView);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.setText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseListViewModel catalog = mViewModel;
        int toolbarColor = 0;
        Integer overlayStep = null;
        boolean paginationEnabled = false;
        String title = null;
        int progressVisibility = 0;
        boolean noOverlayStep = false;
        String subtitle = null;
        int contentVisibility = 0;
        int subtitleVisibility = 0;
        String toolbarTitle = null;
        // Mask 0x6 takes both setCatalog and invalidateAll, so each derived value is recomputed
        // after either.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean emptyAndLoaded = false;
            int courseCount = 0;
            // With a null catalog, values keep their defaults: courseCount 0, and title and
            // overlayStep null.
            if (catalog != null) {
                emptyAndLoaded = catalog.isEmptyAndLoaded();
                overlayStep = catalog.getOverlayStep();
                paginationEnabled = catalog.isPaginationEnabled();
                title = catalog.getTitle();
                courseCount = catalog.getCourseCount();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (emptyAndLoaded) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (paginationEnabled) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: emptyAndLoaded true gives View.VISIBLE (0) for the progress bar, and
            // paginationEnabled false gives View.GONE (8) for the content layout.
            progressVisibility = emptyAndLoaded ? View.VISIBLE : View.GONE;
            noOverlayStep = overlayStep == null;
            contentVisibility = paginationEnabled ? View.VISIBLE : View.GONE;
            boolean hasCourses = courseCount > 0;
            // Formats the subtitle resource with the count, so 12 courses passes Integer 12; the
            // text is built even for 0 but then hidden below.
            subtitle = this.setText.getResources().getString(R.string.subcategory_toolbar_subtitle, Integer.valueOf(courseCount));
            if ((dirtyFlags & 0x6L) != 0) {
                if (noOverlayStep) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasCourses) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: courseCount 0 hides the subtitle, and 1 or more shows it.
            subtitleVisibility = hasCourses ? View.VISIBLE : View.GONE;
        }
        // The ternary unboxes overlayStep only when it is non-null, so intValue never runs on
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            // fall back to the primary color when the view model gives none
            toolbarColor = noOverlayStep ? getColorFromResource(this.overlay, R.color.colorPrimary) : overlayStep.intValue();
            // With pagination enabled, the overlay title is cleared to an empty string; otherwise
            // it shows the catalog title.
            toolbarTitle = paginationEnabled ? "" : title;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.overlay.setTitle(toolbarTitle);
            // Converters wraps the color int in a ColorDrawable for the background.
            this.overlay.setBackgroundDrawable(Converters.convertColorToDrawable(toolbarColor));
            // The retry view receives the same catalog, even when it is null.
            this.retryView.setItem(catalog);
            this.contentLayout.setVisibility(contentVisibility);
            this.progressBar.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.setText, subtitle);
            this.setText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only a full invalidation (0x4) sets the fonts, since they do not depend on the catalog.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindCustomFont(this.setText, Typography.Fonts.FontFamily.UBUNTU_REGULAR);
            BindingAdapters.bindCustomFont(this.titleText, Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        // Runs the retry view's pending bindings in the same pass, after its item has been set.
        executeBindingsOn(retryView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the retry view counts as pending here too.
        if (retryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting drops a pending 0x2, which loses nothing because 0x4 also passes each
            // 0x6 check.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind refreshes the retry view.
        retryView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        retryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 takes the category overlay model and id 25 the catalog; any other id returns
        // false.
        if (22 == variableId) {
            setCategory((com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel) variable);
        } else if (25 == variableId) {
            setCatalog((com.belvarel.edukandroidapp.features.discovery.catalog.CourseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCatalog(@Nullable com.belvarel.edukandroidapp.features.discovery.catalog.CourseListViewModel Catalog) {
        this.mViewModel = Catalog;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel Category) {
        // Only stores the value: no dirty bit, property notification or rebind follows.
        this.mCategory = Category;
    }

}
