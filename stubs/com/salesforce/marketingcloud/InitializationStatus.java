// Stand-in for com.salesforce.marketingcloud.InitializationStatus of the Marketing Cloud SDK 6.x (not served): the
// outcome of MarketingCloudSdk.init.
package com.salesforce.marketingcloud;

public final class InitializationStatus {
    public enum Status {
        SUCCESS,
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
        FAILED
    }

    private final Status status;
    private final Throwable unrecoverableException;
    private final boolean locationsError;
    private final boolean messagingPermissionError;
    private final String playServicesMessage;

    InitializationStatus(Status status, Throwable unrecoverableException, boolean locationsError,
                         boolean messagingPermissionError, String playServicesMessage) {
        this.status = status;
        this.unrecoverableException = unrecoverableException;
        this.locationsError = locationsError;
        this.messagingPermissionError = messagingPermissionError;
        this.playServicesMessage = playServicesMessage;
    }

    public Status status() {
        return status;
    }

    public Throwable unrecoverableException() {
        return unrecoverableException;
    }

    public boolean locationsError() {
        return locationsError;
    }

    public boolean messagingPermissionError() {
        return messagingPermissionError;
    }

    public String playServicesMessage() {
        return playServicesMessage;
    }

    public boolean isUsable() {
        return status != Status.FAILED;
    }

    @Override
    public String toString() {
        return "InitializationStatus{status=" + status + ", unrecoverableException=" + unrecoverableException
                + ", locationsError=" + locationsError + ", messagingPermissionError=" + messagingPermissionError
                + ", playServicesMessage=" + playServicesMessage + "}";
    }
}
