/*
 * Declares the remote measurement operations that MeasurementServiceStub reaches from binder
 * transaction codes; every method may throw RemoteException, and most take an AppMetadata2. List
 * results are written to the reply as typed lists, so returning null and returning an empty list
 * reach the caller differently.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    String getAppIdentifier(AppMetadata2 appMetadata2) throws RemoteException;

    /**
     * Code 17 reads its three strings in parameter order.
     */
    List getConditionalEvents(String str, String str2, String str3) throws RemoteException;

    List getEventsForApp(String str, String str2, AppMetadata2 appMetadata2) throws RemoteException;

    /**
     * Code 21 writes a 0 marker for a null result, or a 1 marker followed by the parcel.
     */
    ConsentParcel getAppInfo(AppMetadata2 appMetadata2) throws RemoteException;

    /**
     * Code 14 sends the boolean as an int, where any non-zero value means true.
     */
    List getUserProperties(String str, String str2, boolean z, AppMetadata2 appMetadata2) throws RemoteException;

    /**
     * The listener is null when the transaction carried no binder.
     */
    void registerListener(AppMetadata2 appMetadata2, UploadBatchesCriteria uploadBatchesCriteria, ResultListener resultListener) throws RemoteException;

    List getUserPropertiesFiltered(String str, String str2, String str3, boolean z) throws RemoteException;

    void setConsent(AppMetadata2 appMetadata2, BatchUploadStatus batchUploadStatus) throws RemoteException;

    void logBundle(AppMetadata2 appMetadata2, Bundle bundle) throws RemoteException;

    /**
     * Code 10 reads the long before the strings, yet it is the second parameter here.
     */
    void logEvent(String str, long j, String str2, String str3) throws RemoteException;

    void logConditionalEvent(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata2 appMetadata2) throws RemoteException;

    void beginSession(AppMetadata2 appMetadata2) throws RemoteException;

    void clearStorage(AppMetadata2 appMetadata2) throws RemoteException;

    void disconnectApp(AppMetadata2 appMetadata2) throws RemoteException;

    void endSession(AppMetadata2 appMetadata2) throws RemoteException;

    void resetSessionData(AppMetadata2 appMetadata2) throws RemoteException;

    void unregisterApp(AppMetadata2 appMetadata2) throws RemoteException;

    void runUpload(AppMetadata2 appMetadata2) throws RemoteException;

    /**
     * The returned bytes go into the reply through writeByteArray.
     */
    byte[] getRawPayload(EventParcel eventParcel, String str) throws RemoteException;

    void setEventWithOrigin(UserProperty userProperty, AppMetadata2 appMetadata2) throws RemoteException;

    /**
     * As with registerListener, the callback is null when no binder was sent.
     */
    void registerCallback(AppMetadata2 appMetadata2, Bundle bundle, ReplyCallback replyCallback) throws RemoteException;

    void uploadEvent(EventParcel eventParcel, AppMetadata2 appMetadata2) throws RemoteException;
}
