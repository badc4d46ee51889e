/*
 * Abstract binding type for a layout holding a RecyclerView and a Toolbar, with a bindable
 * OfflineLessonsViewModel that a concrete subclass stores through setViewModel.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsViewModel;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set through setViewModel; subclasses read it when binding.
     */
    @Bindable
    protected OfflineLessonsViewModel mViewModel;

    /**
     * The list and toolbar arrive already found and cast by the subclass; _localFieldCount is the
     * number of observable fields it watches.
     */
    protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OfflineLessonsViewModel viewModel);
}
