// Stand-in for com.crashlytics.android.Crashlytics of Crashlytics 2.10.1 (com.crashlytics.sdk.android, not served):
// the kit started through Fabric.with; its static calls go to the CrashlyticsCore it was built with.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;
import com.crashlytics.android.core.CrashlyticsCore;
import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void onStart(Context context) {
    }

    private static CrashlyticsCore core(String method) {
        Crashlytics instance = Fabric.isInitialized() ? Fabric.getKit(Crashlytics.class) : null;
        if (instance == null) {
            Log.w(TAG, "Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics." + method);
            return null;
        }
        return instance.core;
    }

    public static void logException(Throwable throwable) {
        CrashlyticsCore core = core("logException");
        if (core != null) core.logException(throwable);
    }

    public static void log(int priority, String tag, String msg) {
        CrashlyticsCore core = core("log");
        if (core != null) core.log(priority, tag, msg);
        else Log.println(priority, tag == null ? TAG : tag, msg == null ? "null" : msg);
    }

    public static void setUserIdentifier(String identifier) {
        CrashlyticsCore core = core("setUserIdentifier");
        if (core != null) core.setUserIdentifier(identifier);
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            if (core == null) throw new NullPointerException("CrashlyticsCoreKit must not be null.");
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            // Only the CrashlyticsCore kit is built here; the library's Crashlytics builder also
            // bundles Answers and Beta kits alongside the core.
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
