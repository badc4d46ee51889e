// Stand-in (README: stubs) for a cast session of Google Play services' Cast framework module (ICastSession): once
// the app's CastSession reaches the device, it launches the app's receiver on it; the receiver's answer starts the
// session, and ending the session stops the receiver (when asked) and leaves the device.
package com.belvarel.eduk.caststub;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.zzf;
import com.google.android.gms.cast.framework.zzk;
import com.google.android.gms.common.ConnectionResult;

public final class CastModuleCastSession extends Binder implements zzk {

  private final CastOptions options;
  private final CastModuleSession session;
  private final zzf connection;

  public CastModuleCastSession(CastOptions options, CastModuleSession session, zzf connection) {
    attachInterface(this, "com.google.android.gms.cast.framework.ICastSession");
    this.options = options;
    this.session = session;
    this.connection = connection;
  }

  @Override public IBinder asBinder() { return this; }

  @Override public void onConnected(Bundle hint) throws RemoteException {
    connection.zzb(options.getReceiverApplicationId(), options.getLaunchOptions());
  }

  @Override public void onConnectionSuspended(int reason) throws RemoteException {
    session.notifySessionSuspended(reason);
  }

  @Override public void onConnectionFailed(ConnectionResult result) throws RemoteException {
    session.notifyFailedToStartSession(result.getErrorCode());
  }

  /** onApplicationConnectionSuccess */
  @Override public void zza(ApplicationMetadata metadata, String status, String sessionId, boolean launched)
      throws RemoteException {
    session.notifySessionStarted(sessionId);
  }

  /** onApplicationConnectionFailure */
  @Override public void zzh(int error) throws RemoteException {
    connection.zzq(error);
    session.notifyFailedToStartSession(error);
  }

  /** disconnectFromDevice(stopCasting, reason) */
  @Override public void zza(boolean stopCasting, int reason) throws RemoteException {
    session.ending();
    if (stopCasting && session.getSessionId() != null) connection.zzn(session.getSessionId());
    connection.zzq(reason);
    session.notifySessionEnded(reason);
  }
}
