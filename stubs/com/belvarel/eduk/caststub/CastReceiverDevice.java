// Stands in for a Chromecast as Google Play services' Cast device controller (ICastDeviceController) reaches it, which
// no phone under Robolectric has: it connects, launches, joins and stops a receiver application, and plays the Default
// Media Receiver's part on the media namespace: a queue of items and a player that plays, pauses, seeks and stops, its
// position moving with real time while it plays, each request answered in the Cast media protocol's JSON.
package com.belvarel.eduk.caststub;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.cast.zzbg;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CastReceiverDevice extends Binder implements zzz {
    static final String MEDIA_NAMESPACE = "urn:x-cast:com.google.cast.media";
    private static final int APPLICATION_NOT_RUNNING = 2005; // CastStatusCodes
    /**
     * Only these session requests are handled, and any other type gets INVALID_REQUEST. The
     * Default Media Receiver also accepts requests such as QUEUE_INSERT, QUEUE_REMOVE,
     * QUEUE_REORDER and SET_PLAYBACK_RATE.
     */
    private static final Set<String> SESSION_REQUESTS = new HashSet<>(Arrays.asList("PLAY", "PAUSE", "SEEK", "STOP",
            "QUEUE_UPDATE", "QUEUE_GET_ITEM_IDS", "QUEUE_GET_ITEMS"));
    private static final int COMMANDS = 1 | 2 | 64 | 128; // MediaStatus: PAUSE, SEEK, QUEUE_NEXT, QUEUE_PREV

    private final Receiver receiver;
    private zzab listener;
    private boolean connected;
    private final Set<String> namespaces = new HashSet<>();

    /** A controller (one client's connection) of the device whose state is receiver. */
    CastReceiverDevice(Receiver receiver) {
        this.receiver = receiver;
        attachInterface(this, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private interface Reply {
        void to(zzab listener) throws RemoteException;
    }

    /** Answers as the device would, after the call that asks has returned: on the calling thread's looper. */
    private void reply(Reply reply) {
        zzab to = listener;
        if (to == null) return;
        Looper looper = Looper.myLooper();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            try {
                reply.to(to);
            } catch (RemoteException ignored) {
                // the phone's side is gone
            }
        });
    }

    @Override
    public synchronized void zzb(zzab listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void zzfe() {
        listener = null;
    }

    @Override
    public synchronized void connect() {
        connected = true;
        reply(l -> l.zzf(0));
    }

    @Override
    public synchronized void disconnect() {
        connected = false;
        namespaces.clear();
        reply(l -> l.zzb(0));
    }

    @Override
    public synchronized void zzd(String appId, LaunchOptions options) {
        synchronized (receiver) {
            // Any application id launches here, even one no receiver is published under, while a
            // real device fails the launch of an id it cannot find.
            boolean launch = !appId.equals(receiver.appId) || options == null || options.getRelaunchIfRunning();
            if (launch) {
                receiver.appId = appId;
                receiver.sessionId = UUID.randomUUID().toString();
                receiver.endMedia();
            }
            ApplicationMetadata metadata = metadata(appId);
            String session = receiver.sessionId;
            reply(l -> l.zza(metadata, null, session, launch));
        }
    }

    @Override
    public synchronized void zza(String appId, String sessionId, zzbg joinOptions) {
        synchronized (receiver) {
            if (receiver.appId == null || (appId != null && !appId.equals(receiver.appId))
                    || (sessionId != null && !sessionId.equals(receiver.sessionId))) {
                reply(l -> l.zzh(APPLICATION_NOT_RUNNING));
                return;
            }
            ApplicationMetadata metadata = metadata(receiver.appId);
            String session = receiver.sessionId;
            reply(l -> l.zza(metadata, null, session, false));
        }
    }

    @Override
    public synchronized void zzn(String sessionId) {
        synchronized (receiver) {
            if (sessionId == null || sessionId.equals(receiver.sessionId)) {
                receiver.appId = null;
                receiver.sessionId = null;
                receiver.endMedia();
            }
        }
        reply(l -> l.zzi(0));
    }

    @Override
    public void zzfd() {
        // leaving the application: it goes on running for other senders
    }

    @Override
    public void requestStatus() {
        // the device's volume and standby status are not reported
    }

    @Override
    public void zza(double level, double expectedLevel, boolean expectedMute) {
        synchronized (receiver) {
            // The level is kept and shows in later media statuses, but no device status is sent to
            // the phone, while a real device reports its new volume to the sender.
            receiver.volume = level;
        }
    }

    @Override
    public void zza(boolean mute, double expectedLevel, boolean expectedMute) {
        synchronized (receiver) {
            receiver.muted = mute;
        }
    }

    @Override
    public synchronized void zzac(String namespace) {
        namespaces.add(namespace);
    }

    @Override
    public synchronized void zzad(String namespace) {
        namespaces.remove(namespace);
    }

    @Override
    public void zzb(String namespace, String message, long requestId, String transportId) {
        zza(namespace, message, requestId);
    }

    @Override
    public synchronized void zza(String namespace, String message, long requestId) {
        synchronized (receiver) {
            if (!connected || receiver.appId == null) {
                reply(l -> l.zza(namespace, requestId, APPLICATION_NOT_RUNNING));
                return;
            }
            reply(l -> l.zza(namespace, requestId));
            // Messages on other namespaces are only acknowledged and reach no receiver
            // application, so nothing ever answers them.
            if (!MEDIA_NAMESPACE.equals(namespace)) return;
            try {
                JSONObject answer = receiver.media(new JSONObject(message));
                if (namespaces.contains(namespace)) reply(l -> l.zzc(namespace, answer.toString()));
            } catch (JSONException e) {
                throw new IllegalArgumentException(message, e);
            }
        }
    }

    /** The receiver application's metadata (fields 2 id, 3 name, 5 namespaces, as ApplicationMetadata parcels). */
    private static ApplicationMetadata metadata(String appId) {
        Parcel parcel = Parcel.obtain();
        try {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, appId, false);
            boolean defaultReceiver = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID.equals(appId);
            SafeParcelWriter.writeString(parcel, 3, defaultReceiver ? "Default Media Receiver" : appId, false);
            // Every application gets the media namespace alone, whatever its id, while a real
            // receiver application declares its own namespaces.
            SafeParcelWriter.writeStringList(parcel, 5, Collections.singletonList(MEDIA_NAMESPACE), false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            parcel.setDataPosition(0);
            return ApplicationMetadata.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The device's state, shared by its controllers: the receiver app running, the Default Media Receiver's player. */
    static final class Receiver {
        private String appId;
        private String sessionId;
        private double volume = 1;
        private boolean muted;
        // The media player: mediaSessionId 0 while it has no media.
        private long mediaSessionId;
        private long lastMediaSessionId;
        private int lastItemId;
        private final List<JSONObject> items = new ArrayList<>();
        private int currentItemId;
        private String playerState = "IDLE";
        private String idleReason;
        private String repeatMode = "REPEAT_OFF";
        private JSONObject customData;
        private double position; // seconds, as it was at `since`
        private long since;

        /** Handles one media request and gives the message the receiver answers with. */
        private JSONObject media(JSONObject request) throws JSONException {
            long requestId = request.optLong("requestId");
            String type = request.getString("type");
            // The player only moves on when a request comes in, and an item that ends sends no
            // message. The Default Media Receiver broadcasts a MEDIA_STATUS unasked at each change
            // of state.
            advance();
            switch (type) {
                case "GET_STATUS":
                    return status(requestId);
                case "LOAD": {
                    JSONObject item = new JSONObject().put("media", request.getJSONObject("media"))
                            .put("autoplay", request.optBoolean("autoplay", true));
                    load(Collections.singletonList(item), 0, request.optDouble("currentTime", 0), "REPEAT_OFF",
                            request.optJSONObject("customData"));
                    return status(requestId);
                }
                case "QUEUE_LOAD": {
                    JSONArray array = request.getJSONArray("items");
                    List<JSONObject> loaded = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) loaded.add(array.getJSONObject(i));
                    load(loaded, request.optInt("startIndex", 0), request.optDouble("currentTime", -1),
                            request.optString("repeatMode", "REPEAT_OFF"), request.optJSONObject("customData"));
                    return status(requestId);
                }
                default:
                    break;
            }
            if (!SESSION_REQUESTS.contains(type)) {
                return new JSONObject().put("type", "INVALID_REQUEST").put("requestId", requestId)
                        .put("reason", "INVALID_COMMAND");
            }
            if (mediaSessionId == 0 || request.optLong("mediaSessionId") != mediaSessionId) {
                return new JSONObject().put("type", "INVALID_PLAYER_STATE").put("requestId", requestId);
            }
            switch (type) {
                case "PLAY":
                    play("PLAYING", position());
                    break;
                case "PAUSE":
                    play("PAUSED", position());
                    break;
                case "SEEK": {
                    double to = request.has("relativeTime") ? position() + request.getDouble("relativeTime")
                            : request.optDouble("currentTime", position());
                    String resume = request.optString("resumeState");
                    play(resume.equals("PLAYBACK_PAUSE") ? "PAUSED" : resume.equals("PLAYBACK_START") ? "PLAYING"
                            : playerState, to);
                    break;
                }
                case "STOP": {
                    finish("CANCELLED");
                    JSONObject answer = status(requestId);
                    endMedia();
                    return answer;
                }
                case "QUEUE_UPDATE":
                    queueUpdate(request);
                    break;
                case "QUEUE_GET_ITEM_IDS": {
                    JSONArray ids = new JSONArray();
                    for (JSONObject item : items) ids.put(item.getInt("itemId"));
                    return new JSONObject().put("type", "QUEUE_ITEM_IDS").put("requestId", requestId)
                            .put("itemIds", ids);
                }
                case "QUEUE_GET_ITEMS": {
                    JSONArray ids = request.getJSONArray("itemIds");
                    JSONArray found = new JSONArray();
                    for (int i = 0; i < ids.length(); i++) {
                        int at = indexOf(ids.getInt(i));
                        if (at >= 0) found.put(items.get(at));
                    }
                    return new JSONObject().put("type", "QUEUE_ITEMS").put("requestId", requestId).put("items", found);
                }
                default:
                    break;
            }
            return status(requestId);
        }

        private void load(List<JSONObject> queue, int startIndex, double currentTime, String repeat, JSONObject data)
                throws JSONException {
            endMedia();
            mediaSessionId = ++lastMediaSessionId;
            for (JSONObject item : queue) items.add(newItem(item));
            repeatMode = repeat;
            customData = data;
            start(items.get(startIndex), currentTime);
        }

        private JSONObject newItem(JSONObject sent) throws JSONException {
            return new JSONObject(sent.toString()).put("itemId", ++lastItemId);
        }

        /** Makes the item current, from currentTime (or its own startTime when that is negative). */
        private void start(JSONObject item, double currentTime) throws JSONException {
            currentItemId = item.getInt("itemId");
            double from = currentTime >= 0 ? currentTime : Math.max(0, item.optDouble("startTime", 0));
            play(item.optBoolean("autoplay", true) ? "PLAYING" : "PAUSED", from);
        }

        private void play(String state, double at) {
            playerState = state;
            idleReason = null;
            double duration = duration();
            position = Math.max(0, duration > 0 ? Math.min(at, duration) : at);
            since = System.nanoTime();
        }

        private void finish(String reason) {
            position = position();
            playerState = "IDLE";
            idleReason = reason;
        }

        private void endMedia() {
            mediaSessionId = 0;
            items.clear();
            currentItemId = 0;
            playerState = "IDLE";
            idleReason = null;
            customData = null;
        }

        private void queueUpdate(JSONObject request) throws JSONException {
            if (request.has("repeatMode")) repeatMode = request.getString("repeatMode");
            JSONArray updated = request.optJSONArray("items");
            for (int i = 0; updated != null && i < updated.length(); i++) {
                int at = indexOf(updated.getJSONObject(i).getInt("itemId"));
                if (at >= 0) items.set(at, new JSONObject(updated.getJSONObject(i).toString()));
            }
            double currentTime = request.optDouble("currentTime", -1);
            int at = indexOf(currentItemId);
            if (request.has("currentItemId")) {
                at = indexOf(request.getInt("currentItemId"));
            } else if (request.has("jump")) {
                at += request.getInt("jump");
                if ("REPEAT_ALL".equals(repeatMode) && !items.isEmpty()) at = Math.floorMod(at, items.size());
            } else {
                if (currentTime >= 0) play(playerState, currentTime);
                return;
            }
            if (at >= 0 && at < items.size()) start(items.get(at), currentTime);
            else finish("FINISHED");
        }

        /** Moves the player on with the time gone by: an item that has played to its end gives way to the next. */
        private void advance() throws JSONException {
            while ("PLAYING".equals(playerState) && duration() > 0 && played() >= duration()) {
                double overrun = played() - duration();
                int at = indexOf(currentItemId);
                if ("REPEAT_SINGLE".equals(repeatMode)) at--;
                int next = at + 1 < items.size() ? at + 1 : "REPEAT_ALL".equals(repeatMode) ? 0 : -1;
                if (next < 0) {
                    position = duration();
                    playerState = "IDLE";
                    idleReason = "FINISHED";
                    return;
                }
                start(items.get(next), -1);
                position += overrun;
            }
        }

        private int indexOf(int itemId) {
            for (int i = 0; i < items.size(); i++) if (items.get(i).optInt("itemId") == itemId) return i;
            return -1;
        }

        private JSONObject currentMedia() {
            int at = indexOf(currentItemId);
            return at < 0 ? null : items.get(at).optJSONObject("media");
        }

        private double duration() {
            JSONObject media = currentMedia();
            return media == null ? -1 : media.optDouble("duration", -1);
        }

        /** Where the player is, in seconds: moving with real time while it plays, up to the media's end. */
        private double position() {
            double duration = duration();
            return duration > 0 ? Math.min(played(), duration) : played();
        }

        private double played() {
            return "PLAYING".equals(playerState) ? position + (System.nanoTime() - since) / 1e9 : position;
        }

        private JSONObject status(long requestId) throws JSONException {
            JSONArray statuses = new JSONArray();
            if (mediaSessionId != 0) {
                JSONArray queue = new JSONArray();
                for (JSONObject item : items) queue.put(item);
                JSONObject status = new JSONObject().put("mediaSessionId", mediaSessionId).put("playbackRate", 1)
                        .put("playerState", playerState).put("currentTime", position())
                        .put("supportedMediaCommands", COMMANDS)
                        .put("volume", new JSONObject().put("level", volume).put("muted", muted))
                        .put("repeatMode", repeatMode).put("items", queue);
                JSONObject media = currentMedia();
                if (media != null) status.put("media", media).put("currentItemId", currentItemId);
                if (idleReason != null) status.put("idleReason", idleReason);
                if (customData != null) status.put("customData", customData);
                statuses.put(status);
            }
            return new JSONObject().put("type", "MEDIA_STATUS").put("requestId", requestId).put("status", statuses);
        }
    }
}
