// Stand-in for com.salesforce.marketingcloud.MarketingCloudSdk of the Marketing Cloud SDK 6.x (Salesforce's own
// repository, not served): init checks the device (Play services, notification permission) and reports an
// InitializationStatus on the main thread; requestSdk hands the SDK to listeners once init has made it usable.
// No Marketing Cloud server is contacted and no push is received.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.core.app.NotificationManagerCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<WhenReadyListener> waiting = new ArrayList<>();
    private static MarketingCloudSdk instance;

    private final MarketingCloudConfig config;
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk(MarketingCloudConfig config) {
        this.config = config;
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public static synchronized void init(Context context, MarketingCloudConfig config, final InitializationListener listener) {
        if (instance != null) return;
        final InitializationStatus status = check(context.getApplicationContext() != null ? context.getApplicationContext() : context, config);
        final MarketingCloudSdk sdk = status.isUsable() ? new MarketingCloudSdk(config) : null;
        instance = sdk;
        final List<WhenReadyListener> ready = new ArrayList<>(waiting);
        if (sdk != null) waiting.clear();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.complete(status);
                if (sdk != null) {
                    for (WhenReadyListener l : ready) l.ready(sdk);
                }
            }
        });
    }

    private static InitializationStatus check(Context context, MarketingCloudConfig config) {
        if (config == null) {
            return new InitializationStatus(InitializationStatus.Status.FAILED,
                    new IllegalArgumentException("MarketingCloudConfig must not be null"), false, false, null);
        }
        int playServices;
        String playServicesMessage;
        try {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            playServices = availability.isGooglePlayServicesAvailable(context);
            playServicesMessage = availability.getErrorString(playServices);
        } catch (RuntimeException e) {
            playServices = ConnectionResult.SERVICE_MISSING;
            playServicesMessage = e.toString();
        }
        boolean messagingPermissionError = !NotificationManagerCompat.from(context).areNotificationsEnabled();
        boolean degraded = playServices != ConnectionResult.SUCCESS || messagingPermissionError;
        return new InitializationStatus(
                degraded ? InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY : InitializationStatus.Status.SUCCESS,
                null, false, messagingPermissionError, playServicesMessage);
    }

    public static synchronized void requestSdk(final WhenReadyListener listener) {
        final MarketingCloudSdk sdk = instance;
        if (sdk == null) {
            waiting.add(listener);
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.ready(sdk);
            }
        });
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
