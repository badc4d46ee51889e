// Stand-in for io.fabric.sdk.android.Kit of Fabric 1.4.8 (io.fabric.sdk.android:fabric, not served): a kit that
// Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected Context context;

    protected abstract void onStart(Context context);

    public Context getContext() {
        return context;
    }
}
