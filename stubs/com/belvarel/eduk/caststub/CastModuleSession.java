// Stand-in (README: stubs) for a session of Google Play services' Cast framework module (ISession): the state of one
// app Session, which it reports to the module's session manager.
package com.belvarel.eduk.caststub;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.zzs;
import com.google.android.gms.cast.framework.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import java.util.Map;
import java.util.WeakHashMap;

public final class CastModuleSession extends Binder implements zzs {

  private static final Map<Session, CastModuleSession> SESSIONS = new WeakHashMap<>();

  private enum State { CONNECTING, CONNECTED, SUSPENDED, DISCONNECTING, DISCONNECTED }

  private final String category;
  private String sessionId;
  private State state = State.DISCONNECTED;
  private CastModuleSessionManager manager;
  final zzz proxy;
  final Session session;

  public CastModuleSession(String category, String sessionId, zzz proxy) {
    attachInterface(this, "com.google.android.gms.cast.framework.ISession");
    this.category = category;
    this.sessionId = sessionId;
    this.proxy = proxy;
    try {
      session = (Session) ObjectWrapper.unwrap(proxy.zzal());
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
    SESSIONS.put(session, this);
  }

  /** The module's side of the app's [session]. */
  public static CastModuleSession of(Object session) {
    return SESSIONS.get(session);
  }

  void attach(CastModuleSessionManager manager) {
    this.manager = manager;
    state = State.CONNECTING;
  }

  void ending() throws RemoteException {
    state = State.DISCONNECTING;
    manager.ending(this);
  }

  @Override public IBinder asBinder() { return this; }

  @Override public IObjectWrapper zzaj() { return ObjectWrapper.wrap(session); }

  @Override public String getCategory() { return category; }

  @Override public String getSessionId() { return sessionId; }

  @Override public boolean isConnected() { return state == State.CONNECTED; }

  @Override public boolean isConnecting() { return state == State.CONNECTING; }

  @Override public boolean isDisconnecting() { return state == State.DISCONNECTING; }

  @Override public boolean isDisconnected() { return state == State.DISCONNECTED; }

  /**
   * No session is ever reported as resuming here; a resume goes straight to connected through
   * notifySessionResumed, while the Cast framework's sessions report resuming until they
   * reconnect.
   */
  @Override public boolean isResuming() { return false; }

  @Override public boolean isSuspended() { return state == State.SUSPENDED; }

  @Override public void notifySessionStarted(String sessionId) throws RemoteException {
    this.sessionId = sessionId;
    state = State.CONNECTED;
    manager.started(this, sessionId);
  }

  @Override public void notifyFailedToStartSession(int error) throws RemoteException {
    state = State.DISCONNECTED;
    manager.startFailed(this, error);
  }

  @Override public void notifySessionEnded(int error) throws RemoteException {
    if (state == State.DISCONNECTED) return;
    state = State.DISCONNECTED;
    manager.ended(this, error);
  }

  @Override public void notifySessionResumed(boolean wasSuspended) throws RemoteException {
    state = State.CONNECTED;
    manager.resumed(this, wasSuspended);
  }

  @Override public void notifyFailedToResumeSession(int error) throws RemoteException {
    // A failed resume is reported to the listeners as an ended session, while the Cast framework
    // tells session listeners that the resume failed.
    notifySessionEnded(error);
  }

  @Override public void notifySessionSuspended(int reason) throws RemoteException {
    state = State.SUSPENDED;
    manager.suspended(this, reason);
  }
}
