/*
 * Binds a CourseScheduleViewModel to a course's schedule tab, showing live and rerun sections with
 * their schedule texts and either title/date or time/location rows. setViewModel stores the model
 * and raises dirty bit 0x1, and invalidateAll resets the bits to 0x2. Both call requestRebind,
 * which leads to executeBindings. That method copies and clears the bits under the object's lock.
 * Visibility comes from three booleans on the model's Transmission (hasLive, hasRerun and
 * exclusive), and the texts come from the model's two schedule texts. Fonts are applied only on
 * the 0x2 pass.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.data.models.Transmission;
import com.belvarel.edukandroidapp.features.learn.course.CourseScheduleViewModel;

/**
 * The parent's constructor receives seven views. This class privately keeps the scroll root, the
 * live and rerun containers, and the two text views that the schedule texts are written into.
 */
public class CourseTransmissionBinding extends CourseScheduleTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The transmission dates container and the related-courses list have ids but no bound
        // expressions. They take slots 10 and 11, after the ten tagged views in slots 0–9.
        sViewsWithIds.put(R.id.transmission_dates, 10);
        sViewsWithIds.put(R.id.related_courses, 11);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout liveContainer;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final LinearLayout rerunContainer;
    @NonNull
    private final TextView titleText;

    /**
     * Maps the layout into a 12-slot array: slot 0 is the scroll view, 2 the live container, 5 and
     * 9 the schedule texts, 6 the rerun container.
     */
    public CourseTransmissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseTransmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.locationView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.liveContainer = (LinearLayout) bindings[2];
        this.liveContainer.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.rerunContainer = (LinearLayout) bindings[6];
        this.rerunContainer.setTag(null);
        this.titleText = (TextView) bindings[9];
        this.titleText.setTag(null);
        // emptyView gets its tag cleared and, later, a font. No text or visibility is bound to it
        // here.
        this.emptyView.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so all three booleans are false. Live and rerun
        // containers are GONE, time and location VISIBLE, title and date GONE, and both schedule
        // texts null.
        invalidateAll();
    }

    /**
     * Overwrites any pending 0x1 bit. Both bits fall under the 0x3 mask, so the model is still
     * re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed every raised bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 25 is handled, and other ids return false. A value of another type fails
     * the cast to CourseScheduleViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((CourseScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising the bit, so the scheduled pass sees the new reference.
     */
    @Override
    public void setViewModel(@Nullable CourseScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * No local fields are observed (count 0 given to super). Changes inside the model or its
     * Transmission show only after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a setViewModel during the pass raises a new
        // bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasLive = false;
        boolean viewModelHasRerun = false;
        boolean viewModelExclusive = false;
        int viewModelHasLiveViewVISIBLEViewGONE = 0;
        int viewModelHasRerunViewVISIBLEViewGONE = 0;
        int viewModelExclusiveViewVISIBLEViewGONE = 0;
        int viewModelExclusiveViewGONEViewVISIBLE = 0;
        CharSequence viewModelRerunScheduleText = null;
        Transmission viewModelTransmission = null;
        CharSequence viewModelLiveScheduleText = null;
        CourseScheduleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // Schedule texts and the transmission are read only when a model is set.
                if (viewModel != null) {
                    // read viewModel.rerunScheduleText
                    viewModelRerunScheduleText = viewModel.getRerunScheduleText();
                    // read viewModel.liveScheduleText
                    viewModelLiveScheduleText = viewModel.getLiveScheduleText();
                    // read viewModel.transmission
                    viewModelTransmission = viewModel.getTransmission();
                }


                // A null transmission leaves hasLive, exclusive and hasRerun false. Both
                // containers are then hidden even if the schedule texts are non-null.
                if (viewModelTransmission != null) {
                    // read viewModel.transmission.hasLive
                    viewModelHasLive = viewModelTransmission.getHasLive();
                    // read viewModel.transmission.exclusive
                    viewModelExclusive = viewModelTransmission.getExclusive();
                    // read viewModel.transmission.hasRerun
                    viewModelHasRerun = viewModelTransmission.getHasRerun();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasLive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelExclusive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasRerun) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.transmission.hasLive ? View.VISIBLE : View.GONE
                viewModelHasLiveViewVISIBLEViewGONE = ((viewModelHasLive) ? (View.VISIBLE) : (View.GONE));


                // read viewModel.transmission.exclusive ? View.VISIBLE : View.GONE
                viewModelExclusiveViewVISIBLEViewGONE = ((viewModelExclusive) ? (View.VISIBLE) : (View.GONE));


                // read viewModel.transmission.hasRerun ? View.VISIBLE : View.GONE
                viewModelHasRerunViewVISIBLEViewGONE = ((viewModelHasRerun) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(!viewModelExclusive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.transmission.exclusive ? View.GONE : View.VISIBLE
                viewModelExclusiveViewGONEViewVISIBLE = ((viewModelExclusive) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: exclusive=true, hasLive=true, hasRerun=false gives liveContainer VISIBLE,
        // rerunContainer GONE, titleView and dateView VISIBLE, timeView and locationView GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.liveContainer.setVisibility(viewModelHasLiveViewVISIBLEViewGONE);
            // The live schedule text is written to descriptionText, and the rerun schedule text to
            // titleText on the next line.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelLiveScheduleText);
            this.rerunContainer.setVisibility(viewModelHasRerunViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelRerunScheduleText);
            // Time and location use the inverse of exclusive while title and date use it directly.
            // So after any pass exactly one of the two row pairs is visible.
            this.timeView.setVisibility(viewModelExclusiveViewGONEViewVISIBLE);
            this.locationView.setVisibility(viewModelExclusiveViewGONEViewVISIBLE);
            this.titleView.setVisibility(viewModelExclusiveViewVISIBLEViewGONE);
            this.dateView.setVisibility(viewModelExclusiveViewVISIBLEViewGONE);
        }
        // Fonts do not depend on the model and are set only on the 0x2 pass.
        if ((dirtyFlags & 0x2L) != 0) {

                // The four info rows and emptyView get the bold face, and the two schedule texts
                // the regular face.
                com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
                com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.dateView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
                com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.timeView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
                com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.locationView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
                com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.descriptionText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
                com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.titleText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_REGULAR);
                com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.emptyView, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
