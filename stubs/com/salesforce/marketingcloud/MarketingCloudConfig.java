// Stand-in for com.salesforce.marketingcloud.MarketingCloudConfig of the Marketing Cloud SDK 6.x (Salesforce's own
// repository, not served): the app id, access token, FCM sender id and notification options the SDK starts with.
package com.salesforce.marketingcloud;

import android.content.Context;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {
    private final String applicationId;
    private final String accessToken;
    private final String senderId;
    private final NotificationCustomizationOptions notificationCustomizationOptions;

    private MarketingCloudConfig(Builder builder) {
        applicationId = builder.applicationId;
        accessToken = builder.accessToken;
        senderId = builder.senderId;
        notificationCustomizationOptions = builder.notificationCustomizationOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String applicationId() {
        return applicationId;
    }

    public String accessToken() {
        return accessToken;
    }

    public String senderId() {
        return senderId;
    }

    public NotificationCustomizationOptions notificationCustomizationOptions() {
        return notificationCustomizationOptions;
    }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private NotificationCustomizationOptions notificationCustomizationOptions;

        Builder() {
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            if (applicationId == null || applicationId.trim().isEmpty()) {
                throw new IllegalStateException("Missing required property: applicationId");
            }
            if (accessToken == null || accessToken.trim().isEmpty()) {
                throw new IllegalStateException("Missing required property: accessToken");
            }
            return new MarketingCloudConfig(this);
        }
    }
}
