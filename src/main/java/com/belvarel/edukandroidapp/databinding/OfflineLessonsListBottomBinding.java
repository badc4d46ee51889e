/*
 * Abstract binding type for the offline_lessons__list_bottom layout: it exposes its button, holds
 * the bindable OfflineLessonsViewModel, and inflates the layout so the data binding runtime
 * returns the concrete subclass that wires the button to the view model.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsViewModel;

public abstract class OfflineLessonsListBottomBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    /**
     * Set through setViewModel; the concrete class reads it when the button is clicked, not when
     * binding.
     */
    @Bindable
    protected OfflineLessonsViewModel mViewModel;

    /**
     * The button arrives already found and cast by the subclass.
     */
    protected OfflineLessonsListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
    }

    public abstract void setViewModel(@Nullable OfflineLessonsViewModel viewModel);

    @NonNull
    public static OfflineLessonsListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineLessonsListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout resource maps to this binding type.
        return (OfflineLessonsListBottomBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.offline_lessons__list_bottom, root, attachToRoot, bindingComponent);
    }
}
