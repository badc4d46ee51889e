// Stand-in (README: stubs) for Google Play services' Cast framework module, which the served framework loads by this
// name (ICastDynamiteModule): it makes the module's cast context, sessions and cast sessions of com.belvarel.eduk.caststub.
package com.google.android.gms.cast.framework.internal;

import android.os.Binder;
import android.os.IBinder;
import com.belvarel.eduk.caststub.CastModuleCastSession;
import com.belvarel.eduk.caststub.CastModuleContext;
import com.belvarel.eduk.caststub.CastModuleSession;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.zzf;
import com.google.android.gms.cast.framework.zzh;
import com.google.android.gms.cast.framework.zzk;
import com.google.android.gms.cast.framework.zzp;
import com.google.android.gms.cast.framework.zzs;
import com.google.android.gms.cast.framework.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.cast.zzag;
import com.google.android.gms.internal.cast.zzai;
import android.content.Context;
import java.util.Map;

public class CastDynamiteModuleImpl extends Binder implements zzag {

  public CastDynamiteModuleImpl() {
    attachInterface(this, "com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
  }

  @Override public IBinder asBinder() { return this; }

  /** newCastContextImpl */
  @Override public zzh zza(IObjectWrapper context, CastOptions options, zzai mediaRouter, Map providers) {
    return CastModuleContext.create((Context) ObjectWrapper.unwrap(context), options, mediaRouter, providers);
  }

  /** newSessionImpl */
  @Override public zzs zza(String category, String sessionId, zzz proxy) {
    return new CastModuleSession(category, sessionId, proxy);
  }

  /** newCastSessionImpl */
  @Override public zzk zza(CastOptions options, IObjectWrapper session, zzf connection) {
    return new CastModuleCastSession(options, CastModuleSession.of(ObjectWrapper.unwrap(session)), connection);
  }

  /** newReconnectionServiceImpl: no saved session is resumed here. */
  @Override public zzp zza(IObjectWrapper service, IObjectWrapper sessionManager, IObjectWrapper discoveryManager) {
    return null;
  }

  /** newFetchBitmapTaskImpl: the cast controls' images are not fetched here (no bitmap, the controls keep their placeholder). */
  @Override public com.google.android.gms.cast.framework.media.internal.zzh zza(IObjectWrapper view,
      com.google.android.gms.cast.framework.media.internal.zzi publisher, int width, int height, boolean round,
      long maxSize, int a, int b, int c) {
    return new FetchBitmapTask();
  }

  private static final class FetchBitmapTask extends Binder implements com.google.android.gms.cast.framework.media.internal.zzh {
    @Override public IBinder asBinder() { return this; }

    @Override public android.graphics.Bitmap zzb(android.net.Uri uri) { return null; }
  }
}
