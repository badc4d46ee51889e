/*
 * Binds a reminder layout of icon, title, subtitle, countdown, progress bar and button rows to a
 * display-data object and a click handler. A setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock, reads
 * the stored values once, and pushes them into the views whose mask matches. Bit 3 (0x8) stands
 * for the whole layout, and invalidateAll sets it so that every binding runs. The constructor ends
 * with that call, so the first pass fills every view.
 */
package com.belvarel.edukandroidapp.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import com.belvarel.edukandroidapp.R;
@SuppressWarnings("unchecked")
public class CourseReminderBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index into the bindings array that the private constructor reads;
        // index 0 is taken by the root, so the eight ids use 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.interest_root, 1);
        sViewsWithIds.put(R.id.course_interest_icon, 2);
        sViewsWithIds.put(R.id.course_interest_title, 3);
        sViewsWithIds.put(R.id.course_interest_subtitle, 4);
        sViewsWithIds.put(R.id.course_interest_countdown, 5);
        sViewsWithIds.put(R.id.course_interest_loading, 6);
        sViewsWithIds.put(R.id.interest_buttons, 7);
        sViewsWithIds.put(R.id.course_interest_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout interestRoot;
    @NonNull
    public final android.widget.ImageView courseInterestIcon;
    @NonNull
    public final android.widget.TextView courseInterestTitle;
    @NonNull
    public final android.widget.TextView courseInterestSubtitle;
    @NonNull
    public final android.widget.TextView courseInterestCountdown;
    @NonNull
    public final android.widget.ProgressBar courseInterestLoading;
    @NonNull
    public final android.widget.LinearLayout interestButtons;
    @NonNull
    public final android.widget.Button courseInterestButton;
    // variables
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.CourseViewModel mViewModel;
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.CourseDisplayData mListener;
    @Nullable
    private com.belvarel.edukandroidapp.features.learn.course.ActionListener mHandler;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseReminderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the root plus the eight mapped ids; mapBindings walks the inflated tree and
        // fills the array that the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseReminderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, leaving the view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.interestRoot = (android.widget.LinearLayout) bindings[1];
        this.courseInterestIcon = (android.widget.ImageView) bindings[2];
        this.courseInterestTitle = (android.widget.TextView) bindings[3];
        this.courseInterestSubtitle = (android.widget.TextView) bindings[4];
        this.courseInterestCountdown = (android.widget.TextView) bindings[5];
        this.courseInterestLoading = (android.widget.ProgressBar) bindings[6];
        this.interestButtons = (android.widget.LinearLayout) bindings[7];
        this.courseInterestButton = (android.widget.Button) bindings[8];
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later; the following invalidateAll queues the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with just 0x8. Both masks in executeBindings (0x9 and
                // 0xa) contain 0x8, so the next pass rebinds the texts, the image and the click
                // listener all together.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8 from invalidateAll, so this is true from
            // construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters report through notifyPropertyChanged. For
        // example, 10 routes to setListener, which then notifies with 10.
        if (25 == variableId) {
            setViewModel((com.belvarel.edukandroidapp.features.learn.course.CourseViewModel) variable);
        }
        else if (10 == variableId) {
            setListener((com.belvarel.edukandroidapp.features.learn.course.CourseDisplayData) variable);
        }
        else if (12 == variableId) {
            setHandler((com.belvarel.edukandroidapp.features.learn.course.ActionListener) variable);
        }
        else {
            // An id that is not one of the three leaves every field untouched, and returning false
            // tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseViewModel ViewModel) {
        // Only assigns; it sets no dirty bit and requests no rebind, because no expression here
        // depends on the view model.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.CourseViewModel getViewModel() {
        return mViewModel;
    }
    public void setListener(@Nullable com.belvarel.edukandroidapp.features.learn.course.CourseDisplayData Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 stands for the listener and is covered by mask 0x9 in executeBindings. The
            // write happens under the same lock that executeBindings uses to take the bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id that setVariable maps to
        // setListener.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.CourseDisplayData getListener() {
        return mListener;
    }
    public void setHandler(@Nullable com.belvarel.edukandroidapp.features.learn.course.ActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 1 stands for the handler and is covered only by mask 0xa, so a new handler
            // rebinds the click listener without re-reading any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.belvarel.edukandroidapp.features.learn.course.ActionListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to handle: the constructor passed zero local fields to the superclass, so no
        // observable field ever reports here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again, which leads to a later pass instead of a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every read in this pass on one value even if a setter replaces the
        // field meanwhile.
        com.belvarel.edukandroidapp.features.learn.course.CourseDisplayData listener = mListener;
        com.belvarel.edukandroidapp.features.learn.course.ActionListener handler = mHandler;
        java.lang.String listenerTitle2 = null;
        java.lang.CharSequence listenerDescription2 = null;
        java.lang.String listenerDateText = null;
        android.graphics.drawable.Drawable listenerImage = null;
        int listenerDuration = 0;

        // 0x9 is the listener bit plus the whole-layout bit. For example, after only setHandler
        // the bits are 0x2, and 0x2 & 0x9 is 0, so the texts are not re-read; after setListener
        // the bits are 0x1, and 0x1 & 0x9 is 1, so they are.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null listener the locals keep their defaults, null for the texts and the
                // drawable and 0 for the int, and those defaults are what the views receive.
                if (listener != null) {
                    // read listener.title2
                    listenerTitle2 = listener.getTitle2();
                    // read listener.description2
                    listenerDescription2 = listener.getDescription2();
                    // read listener.dateText
                    listenerDateText = listener.getDateText();
                    // read listener.image
                    listenerImage = listener.getImage();
                    // read listener.duration
                    listenerDuration = listener.getDuration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseInterestTitle, listenerTitle2);
            // The subtitle takes a CharSequence rather than a String, so styled text from
            // getDescription2 reaches the view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseInterestSubtitle, listenerDescription2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseInterestButton, listenerDateText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.courseInterestIcon, listenerImage);
            this.courseInterestButton.setTextColor(listenerDuration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null handler removes the button's click listener. Otherwise a fresh wrapper is
            // made on each pass where bit 1 or bit 3 is set, replacing the previous one.
            this.courseInterestButton.setOnClickListener(handler == null ? null : new OnClickListenerImpl().setValue(handler));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The ActionListener that onClick forwards to.
         */
        private com.belvarel.edukandroidapp.features.learn.course.ActionListener value;
        /**
         * Assigns the value and returns null when it is null, so executeBindings can pass the
         * result straight to setOnClickListener and a null handler clears the listener.
         */
        public OnClickListenerImpl setValue(com.belvarel.edukandroidapp.features.learn.course.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this wrapper only around a non-null handler, so value is
            // set whenever onClick runs from that path.
            this.value.onAction();
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
