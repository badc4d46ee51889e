// Stand-in (README: stubs) for the Cast media route provider of Google Play services: it publishes one Cast device on
// this machine (the device is CastReceiverDevice, reached through Play services' device controller), as a route for
// the app's receiver category with the CastDevice in its extras, as Play services' discovery does.
package com.belvarel.eduk.caststub;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcel;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

final class CastModuleRouteProvider extends MediaRouteProvider {

  static final String DEVICE_ID = "eduk-cast-device";
  static final String DEVICE_NAME = "TV da sala";

  CastModuleRouteProvider(Context context, String category) {
    super(context);
    IntentFilter filter = new IntentFilter();
    filter.addCategory(category);
    Bundle extras = new Bundle();
    device().putInBundle(extras);
    setDescriptor(new MediaRouteProviderDescriptor.Builder()
        .addRoute(new MediaRouteDescriptor.Builder(DEVICE_ID, DEVICE_NAME)
            .addControlFilter(filter)
            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
            .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
            .setExtras(extras)
            .build())
        .build());
  }

  @Override public RouteController onCreateRouteController(String routeId) {
    return new RouteController() {};
  }

  /** The device as Play services hands it over (a parcel; CastDevice has no public constructor). */
  private static CastDevice device() {
    Parcel parcel = Parcel.obtain();
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, DEVICE_ID, false);
    SafeParcelWriter.writeString(parcel, 3, "127.0.0.1", false);
    SafeParcelWriter.writeString(parcel, 4, DEVICE_NAME, false);
    SafeParcelWriter.writeString(parcel, 5, "Chromecast", false);
    SafeParcelWriter.writeInt(parcel, 9, CastDevice.CAPABILITY_VIDEO_OUT | CastDevice.CAPABILITY_AUDIO_OUT);
    SafeParcelWriter.finishObjectHeader(parcel, header);
    parcel.setDataPosition(0);
    CastDevice device = CastDevice.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return device;
  }
}
