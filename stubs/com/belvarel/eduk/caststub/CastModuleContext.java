// Stand-in (README: stubs) for the cast context of Google Play services' Cast framework module (ICastContext and
// IDiscoveryManager): one per app, with the route selector of the app's receiver, its session manager, and the
// stand-in Cast device published to the app's MediaRouter.
package com.belvarel.eduk.caststub;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.zzh;
import com.google.android.gms.cast.framework.zzn;
import com.google.android.gms.cast.framework.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.cast.zzai;
import java.util.Map;

public final class CastModuleContext extends Binder implements zzh, zzn {

  static CastModuleContext current;

  final CastOptions options;
  final MediaRouteSelector selector;
  final CastModuleSessionManager sessionManager;

  private CastModuleContext(Context context, CastOptions options, zzai mediaRouter, Map<String, IBinder> providers) {
    attachInterface(this, "com.google.android.gms.cast.framework.ICastContext");
    this.options = options;
    String category = CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId());
    selector = new MediaRouteSelector.Builder().addControlCategory(category).build();
    MediaRouter.getInstance(context).addProvider(new CastModuleRouteProvider(context, category));
    sessionManager = new CastModuleSessionManager(mediaRouter, selector, providers.get(category));
  }

  public static CastModuleContext create(Context context, CastOptions options, zzai mediaRouter, Map providers) {
    current = new CastModuleContext(context, options, mediaRouter, providers);
    return current;
  }

  @Override public IBinder asBinder() { return this; }

  /** getMergedSelectorAsBundle */
  @Override public Bundle zzaf() { return selector.asBundle(); }

  @Override public zzt zzag() { return sessionManager; }

  @Override public zzn zzah() { return this; }

  /** setReceiverApplicationId: the app sets its receiver in its options only. */
  @Override public void zza(String applicationId, Map providers) {}

  /** isApplicationVisible */
  @Override public boolean zzy() { return true; }

  /** IDiscoveryManager: the device is published as the context starts. */
  @Override public IObjectWrapper zzai() { return ObjectWrapper.wrap(this); }
}
