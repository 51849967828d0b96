package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    String getAppIdentifier(AppMetadata2 appMetadata2);

    List getConditionalEvents(String str, String str2, String str3);

    List getEventsForApp(String str, String str2, AppMetadata2 appMetadata2);

    ConsentParcel getAppInfo(AppMetadata2 appMetadata2);

    List getUserProperties(String str, String str2, boolean z, AppMetadata2 appMetadata2);

    void registerListener(AppMetadata2 appMetadata2, UploadBatchesCriteria uploadBatchesCriteria, ResultListener resultListener);

    List getUserPropertiesFiltered(String str, String str2, String str3, boolean z);

    void setConsent(AppMetadata2 appMetadata2, BatchUploadStatus batchUploadStatus);

    void logBundle(AppMetadata2 appMetadata2, Bundle bundle);

    void logEvent(String str, long j, String str2, String str3);

    void logConditionalEvent(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata2 appMetadata2);

    void beginSession(AppMetadata2 appMetadata2);

    void clearStorage(AppMetadata2 appMetadata2);

    void disconnectApp(AppMetadata2 appMetadata2);

    void endSession(AppMetadata2 appMetadata2);

    void resetSessionData(AppMetadata2 appMetadata2);

    void unregisterApp(AppMetadata2 appMetadata2);

    void runUpload(AppMetadata2 appMetadata2);

    byte[] getRawPayload(EventParcel eventParcel, String str);

    void setEventWithOrigin(UserProperty userProperty, AppMetadata2 appMetadata2);

    void registerCallback(AppMetadata2 appMetadata2, Bundle bundle, ReplyCallback replyCallback);

    void uploadEvent(EventParcel eventParcel, AppMetadata2 appMetadata2);
}
