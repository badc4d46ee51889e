/*
 * Binds a card with a single see-all text to three variables: a CourseList2 view model, a
 * CourseListViewHelper click model and a CourseListsViewModel list model. Each setter stores its
 * value, sets one dirty bit under the object lock and requests a rebind. executeBindings then
 * takes the bits and pushes only the values whose inputs changed into the card and text view. A
 * card click goes through a ClickListener back into _internalCallbackOnClick, which reads the
 * models at click time.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2;

public class CourseCardBinding extends CardSeeAllBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 viewModel, 0x2 clickModel, 0x4 listModel, 0x8 static bindings
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public CourseCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 becomes the card and index 1 the see-all text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
        this.card.setTag(null);
        this.seeAllText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 9, 10 and 25 are the same ids the matching setters pass to notifyPropertyChanged;
        // any other id is rejected with false.
        if (9 == variableId) {
            setViewModel((com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2) variable);
        }
        else if (10 == variableId) {
            setClickModel((com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewHelper) variable);
        }
        else if (25 == variableId) {
            setListModel((com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickModel(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewHelper ClickModel) {
        this.mClickModel = ClickModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CourseList2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListModel(@Nullable com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The 0x4 bit is not part of any mask in executeBindings, so a new list model changes no
        // view; it is read only when the card is clicked.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CourseList2 viewModel = mViewModel;
        // clickModel
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewHelper clickModel = mClickModel;
        // clickModel.getTitle(viewModel)
        java.lang.String clickModelGetTitleViewModel = null;
        // viewModel != null ? viewModel.getCourseCount() : 0
        int viewModelInt0 = 0;
        // listModel
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel listModel = mListModel;
        // clickModel.getSpanCount()
        int clickModelGetSpanCount = 0;

        // 0xb covers view model, click model or static. For example, after only setViewModel the
        // bits are 0x1. The course count is read and passed to the card background color, and the
        // title is recomputed. The 0xa span-count branch is skipped, so bindDrawableTop is not
        // called.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCourseCount()
                    viewModelInt0 = viewModel.getCourseCount();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (clickModel != null) {
                    // read clickModel.getSpanCount()
                    clickModelGetSpanCount = clickModel.getSpanCount();
                }
            }
            // The title is fetched when either model or the static bit changed, because getTitle
            // takes the view model as its argument. A null click model leaves the title null, and
            // a null view model is still passed through.
            if (clickModel != null) {
                // read clickModel.getTitle(viewModel)
                clickModelGetTitleViewModel = clickModel.getTitle(viewModel);
            }
        }
        // Runs only on the first pass or after invalidateAll, since the click listener and the
        // bold font depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.card.setOnClickListener(mCallback16);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.seeAllText, com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily.UBUNTU_BOLD);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.card.setCardBackgroundColor(viewModelInt0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeAllText, clickModelGetTitleViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindDrawableTop(this.seeAllText, clickModelGetSpanCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listModel
        com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel listModel = mListModel;
        // listModel != null
        boolean listModelJavaLangObjectNull = false;
        // viewModel
        CourseList2 viewModel = mViewModel;



        // Both models are read at click time, so the latest set values are used. With no list
        // model the click does nothing, while a null view model is still handed to
        // removeCourseList.
        listModelJavaLangObjectNull = (listModel) != (null);
        if (listModelJavaLangObjectNull) {




            listModel.removeCourseList(viewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
