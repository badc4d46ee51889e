// Stand-in for io.fabric.sdk.android.Fabric of Fabric 1.4.8 (io.fabric.sdk.android:fabric, not served):
// Fabric.with starts the given kits once and keeps them.
package io.fabric.sdk.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static volatile Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = Collections.unmodifiableList(kits);
    }

    public static Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    List<Kit> started = new ArrayList<>();
                    for (Kit kit : kits) {
                        kit.context = appContext;
                        // Each kit starts here, one after another, on the caller's thread, before
                        // with returns. The real Fabric runs each kit's initialization as a
                        // background task.
                        kit.onStart(appContext);
                        started.add(kit);
                    }
                    singleton = new Fabric(started);
                }
            }
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    public static <T extends Kit> T getKit(Class<T> kitClass) {
        Fabric fabric = singleton;
        if (fabric == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        for (Kit kit : fabric.kits) {
            if (kitClass.isInstance(kit)) {
                return kitClass.cast(kit);
            }
        }
        return null;
    }
}
