/*
 * Fills the course About tab from a CourseViewModel. The release-date line appears only for an
 * enrolled user, and the partner separator and producer disclaimer appear only for a partner
 * course. setViewModel sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits, recomputes every derived value when 0x1 or 0x2 is set, and applies fonts, link movement
 * and the HTML disclaimer only on the 0x2 pass. The description and authors views are exposed to
 * callers but not bound here.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.R;

public class CourseAboutTabBindingImpl extends CourseAboutTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The description and authors views are located by resource id rather than by tag, and
        // land in slots 6 and 7 of the 8-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.descriptionTextView, 6);
        sViewsWithIds.put(R.id.authorsRecyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.TextView languageText;
    @NonNull
    private final android.widget.TextView partnerLabel;
    @NonNull
    private final android.view.View partnerSeparatorLine;
    @NonNull
    private final android.widget.TextView producerText;

    public CourseAboutTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseAboutTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6 and 2 feed the public authors list, description and release-date fields.
        // Slots 0, 1, 3, 4 and 5 fill the private views assigned below.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.languageText = (android.widget.TextView) bindings[1];
        this.languageText.setTag(null);
        this.partnerLabel = (android.widget.TextView) bindings[3];
        this.partnerLabel.setTag(null);
        this.partnerSeparatorLine = (android.view.View) bindings[4];
        this.partnerSeparatorLine.setTag(null);
        this.producerText = (android.widget.TextView) bindings[5];
        this.producerText.setTag(null);
        // releaseDateText was assigned by the superclass, so only its tag is cleared here. The
        // id-mapped description and authors views are not cleared.
        this.releaseDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation recomputes visibility
                // and the release-date text along with the one-time styling.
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
        // Only id 25 is accepted. Any other id returns false and changes nothing.
        if (25 == variableId) {
            setViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers only the updates that depend on the view model. Fonts and the
            // disclaimer are not reapplied.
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
        // Reading and clearing the flags under one lock means a setViewModel call during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUserEnrolled = false;
        int releaseDateVisibility = 0;
        boolean courseIsPartner = false;
        java.lang.String formattedReleaseDate = null;
        java.util.Date courseReleaseDate = null;
        com.belvarel.edukandroidapp.features.learn.course.CourseViewModel viewModel = mViewModel;
        android.content.res.Resources releaseDateResources = null;
        java.lang.String releaseDateString = null;
        int partnerVisibility = 0;
        com.belvarel.edukandroidapp.data.models.Course viewModelCourse = null;

        // Example: with a null view model, enrolled and partner stay false and the course stays
        // null. The release date and both partner views then get visibility 8 (GONE), while
        // releaseDateString is still built from formatDate(null).
        if ((dirtyFlags & 0x3L) != 0) {


                if(viewModel != null) {
                        // read viewModel.userEnrolled
                        viewModelUserEnrolled = viewModel.isUserEnrolled();
                        // read viewModel.course
                        viewModelCourse = viewModel.getCourse();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUserEnrolled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.userEnrolled ? View.VISIBLE : View.GONE
                releaseDateVisibility = ((viewModelUserEnrolled) ? (0) : (8));


                // Course fields are read only when the view model returned a course. Otherwise
                // releaseDate stays null and partner stays false.
                if(viewModelCourse != null) {
                        // read viewModel.course.releaseDate
                        courseReleaseDate = viewModelCourse.getReleaseDate();
                        // read viewModel.course.partner
                        courseIsPartner = viewModelCourse.isPartner();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(courseIsPartner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read DateUtils.formatDate(viewModel.course.releaseDate)
                formattedReleaseDate = com.belvarel.edukandroidapp.utils.DateUtils.formatDate(courseReleaseDate);
                // read @string/course_release_date
                releaseDateResources = ((releaseDateText.getResources()));
                // read releaseDateResources.getString(R.string.course_release_date, formattedReleaseDate)
                releaseDateString = releaseDateResources.getString(R.string.course_release_date, formattedReleaseDate);
                // read viewModel.course.partner ? View.VISIBLE : View.GONE
                partnerVisibility = ((courseIsPartner) ? (0) : (8));
        }
        // This styling runs only on the invalidateAll pass. The language and partner labels get
        // the light font, and the producer text gets link movement enabled plus the
        // course_producer_disclaimer string passed to bindHtmlText.
        if ((dirtyFlags & 0x2L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.languageText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.partnerLabel, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_LIGHT);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindLinkMovement(this.producerText, true);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindHtmlText(this.producerText, producerText.getResources().getString(R.string.course_producer_disclaimer));
        }
        // The separator and the producer disclaimer share partnerVisibility, so they always show
        // or hide together. The release-date text and its visibility are set in this same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.partnerSeparatorLine.setVisibility(partnerVisibility);
            this.producerText.setVisibility(partnerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseDateText, releaseDateString);
            this.releaseDateText.setVisibility(releaseDateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.userEnrolled is false
        flag 3 (0x8L): viewModel.userEnrolled is true
        flag 4 (0x10L): viewModel.course.partner is false
        flag 5 (0x20L): viewModel.course.partner is true
    flag mapping end*/
}
