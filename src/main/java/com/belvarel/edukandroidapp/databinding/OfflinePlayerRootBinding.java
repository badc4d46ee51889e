/*
 * Holds the views of the offline player root layout: a coordinator, a toolbar, a frame and a
 * castable video view. It inflates that layout without a parent. Both inflate overloads end in
 * inflateInternal with a null root and attachToRoot false, so the returned binding's root view is
 * detached and the caller must attach it.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.cast.CasteableVideoView;

public abstract class OfflinePlayerRootBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CasteableVideoView videoView;

    protected OfflinePlayerRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout, Toolbar toolbar, FrameLayout frameLayout,
        CasteableVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.frameLayout = frameLayout;
        this.videoView = videoView;
    }

    @NonNull
    public static OfflinePlayerRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component. With no parent, the root element's layout parameters
        // stay unresolved until the view is attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfflinePlayerRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OfflinePlayerRootBinding>inflateInternal(inflater, R.layout.offline_player__root, null, false, component);
    }
}
