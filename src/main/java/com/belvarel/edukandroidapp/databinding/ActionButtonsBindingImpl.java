/*
 * Binds a ScreenCallbacks item to a LinearLayout holding a label and two buttons. It sets their
 * visibility from the item's state and forwards button clicks to the item. setItem and
 * invalidateAll only record work as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then updates the views. Bit 0x1 means
 * the item changed and 0x2 means a full rebind: visibility is recomputed for either, while fonts
 * and click listeners are applied only on a full rebind.
 */
package com.belvarel.edukandroidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.style.Typography.Fonts;

public class ActionButtonsBindingImpl extends ItemBinding implements com.belvarel.edukandroidapp.generated.callback.ClickListener.ClickHandler {

    /**
     * Both are null, so mapBindings has no included layouts or extra id lookups and returns only
     * the four views found by tag, indexed 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final Button primaryButton;
    @NonNull
    private final Button secondaryButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each view has its layout tag cleared once it is stored, and setRootTag then ties the
        // root view to this binding.
        this.root.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.primaryButton = (android.widget.Button) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[3];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.belvarel.edukandroidapp.generated.callback.ClickListener(this, 2);
        // Runs last so that the first full rebind finds both listeners already built and can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests 0x2 with both the 0x3
                // and 0x2 masks, so a full rebind redoes visibility as well as fonts and
                // listeners.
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
        // Only variable id 25 (the item) is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (25 == variableId) {
            setItem((com.belvarel.edukandroidapp.callbacks.ScreenCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belvarel.edukandroidapp.callbacks.ScreenCallbacks Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so setting the item before the first pass does
            // not drop the fonts and listeners.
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
            // Copying and zeroing the field inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvarel.edukandroidapp.callbacks.ScreenCallbacks item = this.mItem;
        boolean itemShowSecondaryButton = false;
        int rootVisibility = 0;
        int secondaryButtonVisibility = 0;
        boolean itemShowButtons = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both booleans stay false, so the root and the secondary button
                // are both set to GONE.
                if (item != null) {
                    // read item.showSecondaryButton()
                    itemShowSecondaryButton = item.isEnabled();
                    // read item.showButtons()
                    itemShowButtons = item.isReady();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowSecondaryButton) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowButtons) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.showSecondaryButton()? VISIBLE : GONE
                secondaryButtonVisibility = itemShowSecondaryButton ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.showButtons()? VISIBLE : GONE
                rootVisibility = itemShowButtons ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: isReady() true and isEnabled() false give root VISIBLE and secondary button
        // GONE, leaving the label and primary button showing; isReady() false hides the whole
        // layout whatever isEnabled() returns.
        if ((dirtyFlags & 0x3L) != 0) {

            this.root.setVisibility(rootVisibility);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        // Fonts and listeners do not depend on the item, so they are set only when bit 0x2 is
        // present, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.labelText, Fonts.FontFamily.UBUNTU_BOLD);
            this.primaryButton.setOnClickListener(mCallback1);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.primaryButton, Fonts.FontFamily.UBUNTU_BOLD);
            this.secondaryButton.setOnClickListener(mCallback2);
            com.belvarel.edukandroidapp.base.BindingAdapters.bindCustomFont(this.secondaryButton, Fonts.FontFamily.UBUNTU_BOLD);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor: 1 for the primary
        // button, 2 for the secondary.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.belvarel.edukandroidapp.callbacks.ScreenCallbacks item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // If no item is bound yet, the click is ignored rather than throwing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // A primary button click calls onStarted.
                    item.onStarted();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.belvarel.edukandroidapp.callbacks.ScreenCallbacks item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // A secondary button click calls onStopped.
                    item.onStopped();
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L) : item
        // flag 1 (0x2L) : full rebind
        // flag 2 (0x4L) : item.showSecondaryButton() == false
        // flag 3 (0x8L) : item.showSecondaryButton() == true
        // flag 4 (0x10L) : item.showButtons() == false
        // flag 5 (0x20L) : item.showButtons() == true
}
