// Stands in for Google Play services' Cast device-controller service (bound with the action
// com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE in the package com.google.android.gms), which
// no phone under Robolectric has: getService answers the Cast client with a controller of the Cast device its request
// names, each device having one state (its receiver) for all its controllers. The Play services library keeps its
// binding to this service in process-wide statics (GmsClientSupervisor, GoogleApiManager), which under Robolectric
// outlive a test, so a later test's client may reach an earlier test's broker: the devices are kept in one place,
// emptied by each new broker (a new phone's Play services).
package com.belvarel.eduk.caststub;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zzc;
import java.util.HashMap;
import java.util.Map;

public final class GmsServiceBroker extends IGmsServiceBroker.Stub {
    public static final String PACKAGE = "com.google.android.gms";
    public static final String BIND_ACTION = "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    /** What the controller serves of the Cast client's features (connecting asks for cxless_client_minimal). */
    private static final Feature[] FEATURES = {new Feature("cxless_client_minimal", 1)};

    private static final Map<String, CastReceiverDevice.Receiver> devices = new HashMap<>();

    public GmsServiceBroker() {
        synchronized (devices) {
            devices.clear();
        }
    }

    @Override
    public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        CastDevice device = CastDevice.getFromBundle(request.getExtraArgs());
        CastReceiverDevice.Receiver receiver;
        synchronized (devices) {
            receiver = devices.get(device.getDeviceId());
            if (receiver == null) {
                receiver = new CastReceiverDevice.Receiver();
                devices.put(device.getDeviceId(), receiver);
            }
        }
        callbacks.zza(0, new CastReceiverDevice(receiver), connectionInfo());
    }

    /** The connection info (fields 1 extras, 2 features) onPostInitCompleteWithConnectionInfo hands the client. */
    private static zzc connectionInfo() {
        Parcel parcel = Parcel.obtain();
        try {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeBundle(parcel, 1, null, false);
            SafeParcelWriter.writeTypedArray(parcel, 2, FEATURES, 0, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            parcel.setDataPosition(0);
            return zzc.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
