// Stand-in (README: stubs) for the session manager of Google Play services' Cast framework module (ISessionManager):
// selecting the Cast route starts a session through the app's session provider, unselecting it ends the session; the
// app's session and cast-state listeners hear each step.
package com.belvarel.eduk.caststub;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.cast.framework.zzt;
import com.google.android.gms.cast.framework.zzv;
import com.google.android.gms.cast.framework.zzx;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.cast.zzai;
import com.google.android.gms.internal.cast.zzak;
import java.util.ArrayList;
import java.util.List;

final class CastModuleSessionManager extends Binder implements zzt {

  private final zzai mediaRouter;
  private final Bundle selector;
  private final zzx provider;
  private final List<zzv> listeners = new ArrayList<>();
  private final List<zzl> stateListeners = new ArrayList<>();
  private CastModuleSession session;
  private boolean stopCasting;

  CastModuleSessionManager(zzai mediaRouter, MediaRouteSelector selector, IBinder provider) {
    attachInterface(this, "com.google.android.gms.cast.framework.ISessionManager");
    this.mediaRouter = mediaRouter;
    this.selector = selector.asBundle();
    this.provider = (zzx) provider.queryLocalInterface("com.google.android.gms.cast.framework.ISessionProvider");
    try {
      mediaRouter.zza(this.selector, new RouteCallback());
      mediaRouter.zza(this.selector, 0);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override public IBinder asBinder() { return this; }

  /** getWrappedCurrentSession */
  @Override public IObjectWrapper zzak() { return ObjectWrapper.wrap(session == null ? null : session.session); }

  @Override public void zza(zzv listener) { listeners.add(listener); }

  @Override public void zzb(zzv listener) { listeners.remove(listener); }

  @Override public void zza(zzl listener) { stateListeners.add(listener); }

  @Override public void zzb(zzl listener) { stateListeners.remove(listener); }

  /** endCurrentSession(userInitiated, stopCasting): the route goes back to this phone. */
  @Override public void zza(boolean userInitiated, boolean stopCasting) throws RemoteException {
    this.stopCasting = stopCasting;
    mediaRouter.zzbe();
  }

  @Override public IObjectWrapper zzai() { return ObjectWrapper.wrap(this); }

  @Override public int getCastState() throws RemoteException {
    if (session != null && session.isConnected()) return CastState.CONNECTED;
    if (session != null && session.isConnecting()) return CastState.CONNECTING;
    return mediaRouter.zzb(selector, MediaRouter.AVAILABILITY_FLAG_REQUIRE_MATCH)
        ? CastState.NOT_CONNECTED : CastState.NO_DEVICES_AVAILABLE;
  }

  /** startSession(intent extras): sessions start from the route chooser here. */
  @Override public void zzd(Bundle extras) {}

  private void start(Bundle routeExtras) throws RemoteException {
    Session created = (Session) ObjectWrapper.unwrap(provider.zzo(null));
    session = CastModuleSession.of(created);
    session.attach(this);
    for (zzv listener : new ArrayList<>(listeners)) listener.zza(ObjectWrapper.wrap(created));
    castStateChanged();
    session.proxy.onStarting(routeExtras);
    session.proxy.start(routeExtras);
  }

  void started(CastModuleSession started, String sessionId) throws RemoteException {
    for (zzv listener : new ArrayList<>(listeners)) listener.zza(ObjectWrapper.wrap(started.session), sessionId);
    castStateChanged();
  }

  void startFailed(CastModuleSession failed, int error) throws RemoteException {
    if (session == failed) session = null;
    for (zzv listener : new ArrayList<>(listeners)) listener.zza(ObjectWrapper.wrap(failed.session), error);
    castStateChanged();
  }

  void ending(CastModuleSession ending) throws RemoteException {
    for (zzv listener : new ArrayList<>(listeners)) listener.zzb(ObjectWrapper.wrap(ending.session));
  }

  void ended(CastModuleSession ended, int error) throws RemoteException {
    if (session == ended) session = null;
    for (zzv listener : new ArrayList<>(listeners)) listener.zzb(ObjectWrapper.wrap(ended.session), error);
    castStateChanged();
  }

  void suspended(CastModuleSession suspended, int reason) throws RemoteException {
    for (zzv listener : new ArrayList<>(listeners)) listener.zzd(ObjectWrapper.wrap(suspended.session), reason);
    castStateChanged();
  }

  void resumed(CastModuleSession resumed, boolean wasSuspended) throws RemoteException {
    for (zzv listener : new ArrayList<>(listeners)) listener.zza(ObjectWrapper.wrap(resumed.session), wasSuspended);
    castStateChanged();
  }

  private void castStateChanged() throws RemoteException {
    int state = getCastState();
    for (zzl listener : new ArrayList<>(stateListeners)) listener.onCastStateChanged(state);
  }

  /** IMediaRouterCallback: the app's MediaRouter tells the module of route changes. */
  private final class RouteCallback extends Binder implements zzak {
    @Override public IBinder asBinder() { return this; }

    @Override public void zza(String routeId, Bundle extras) throws RemoteException { castStateChanged(); }

    @Override public void zzb(String routeId, Bundle extras) {}

    @Override public void zzc(String routeId, Bundle extras) throws RemoteException { castStateChanged(); }

    /** onRouteSelected */
    @Override public void zzd(String routeId, Bundle extras) throws RemoteException {
      if (extras != null && extras.containsKey("com.google.android.gms.cast.EXTRA_CAST_DEVICE")) start(extras);
    }

    /** onRouteUnselected */
    @Override public void zza(String routeId, Bundle extras, int reason) throws RemoteException {
      CastModuleSession ending = session;
      if (ending == null) return;
      boolean stop = stopCasting || reason == MediaRouter.UNSELECT_REASON_STOPPED;
      stopCasting = false;
      ending.proxy.end(stop);
    }
  }
}
