// Stand-in for com.salesforce.marketingcloud.notifications.NotificationMessage of the Marketing Cloud SDK 6.x (not
// served): a received push message, parcelable so that it travels in an Intent.
package com.salesforce.marketingcloud.notifications;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NotificationMessage implements Parcelable {
    public enum Type {
        OTHER,
        CLOUD_PAGE,
        OPEN_DIRECT
    }

    /**
     * Only these five fields are kept; the SDK's NotificationMessage also exposes the alert text,
     * title and other payload fields, so code that reads those finds nothing here.
     */
    private final String id;
    private final String regionId;
    private final String url;
    private final Type type;
    private final Map<String, String> customKeys;

    NotificationMessage(String id, String regionId, String url, Type type, Map<String, String> customKeys) {
        this.id = id;
        this.regionId = regionId;
        this.url = url;
        this.type = type;
        this.customKeys = Collections.unmodifiableMap(new HashMap<>(customKeys));
    }

    public String id() {
        return id;
    }

    public String regionId() {
        return regionId;
    }

    public String url() {
        return url;
    }

    public Type type() {
        return type;
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(regionId);
        dest.writeString(url);
        dest.writeString(type.name());
        Bundle keys = new Bundle();
        for (Map.Entry<String, String> e : customKeys.entrySet()) keys.putString(e.getKey(), e.getValue());
        dest.writeBundle(keys);
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            String id = in.readString();
            String regionId = in.readString();
            String url = in.readString();
            Type type = Type.valueOf(in.readString());
            Bundle keys = in.readBundle(NotificationMessage.class.getClassLoader());
            Map<String, String> customKeys = new HashMap<>();
            if (keys != null) {
                for (String key : keys.keySet()) customKeys.put(key, keys.getString(key));
            }
            return new NotificationMessage(id, regionId, url, type, customKeys);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };
}
