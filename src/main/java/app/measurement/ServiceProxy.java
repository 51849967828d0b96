/*
 * Each method packs its arguments into a data parcel in a fixed order and sends it under its
 * transaction code. Methods with a result read it from the reply parcel and recycle that parcel
 * before returning; the rest read no reply. The send helper covers calls whose only argument is
 * the app metadata. The order on the wire does not always follow the parameter order, and the
 * reading side depends on the wire order.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;

import java.util.List;

/**
 * Proxy side of {@link MeasurementService} for a service in another process: each call is written as
 * {@link MeasurementServiceStub} reads it, under the same transaction number.
 */
public final class ServiceProxy extends I_2 implements MeasurementService {
    /**
     * The descriptor comes from the binder itself. If that call throws RemoteException, the proxy
     * is built with a null descriptor instead of failing.
     */
    public ServiceProxy(IBinder binder) {
        super(binder, descriptorOf(binder));
    }

    private static String descriptorOf(IBinder binder) {
        try {
            return binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Used by codes 4, 6, 18, 20, 25, 26 and 27, whose request holds only the metadata.
     */
    private void send(int code, AppMetadata2 metadata) throws RemoteException {
        Parcel data = k0();
        K_2.c(data, metadata);
        m0(code, data);
    }

    @Override
    public final void uploadEvent(EventParcel event, AppMetadata2 metadata) throws RemoteException {
        Parcel data = k0();
        // The event is written before the metadata. The reader takes them in this same order, so
        // swapping the two lines would make it misread both.
        K_2.c(data, event);
        K_2.c(data, metadata);
        m0(1, data);
    }

    @Override
    public final void setEventWithOrigin(UserProperty property, AppMetadata2 metadata) throws RemoteException {
        Parcel data = k0();
        K_2.c(data, property);
        K_2.c(data, metadata);
        m0(2, data);
    }

    @Override
    public final void resetSessionData(AppMetadata2 metadata) throws RemoteException {
        send(4, metadata);
    }

    @Override
    public final void endSession(AppMetadata2 metadata) throws RemoteException {
        send(6, metadata);
    }

    @Override
    public final byte[] getRawPayload(EventParcel event, String packageName) throws RemoteException {
        Parcel data = k0();
        K_2.c(data, event);
        data.writeString(packageName);
        // The byte array is copied out of the reply before recycle, because a recycled parcel must
        // not be read again.
        Parcel reply = l0(9, data);
        byte[] payload = reply.createByteArray();
        reply.recycle();
        return payload;
    }

    @Override
    public final void logEvent(String origin, long timestamp, String name, String value) throws RemoteException {
        Parcel data = k0();
        // The timestamp goes first even though origin is the first parameter; this wire order is
        // what the reader expects.
        data.writeLong(timestamp);
        data.writeString(origin);
        data.writeString(name);
        data.writeString(value);
        m0(10, data);
    }

    @Override
    public final String getAppIdentifier(AppMetadata2 metadata) throws RemoteException {
        Parcel data = k0();
        K_2.c(data, metadata);
        // The identifier is read out before the reply is recycled.
        Parcel reply = l0(11, data);
        String identifier = reply.readString();
        reply.recycle();
        return identifier;
    }

    @Override
    public final void logConditionalEvent(ConditionalUserPropertyParcel property, AppMetadata2 metadata)
            throws RemoteException {
        Parcel data = k0();
        K_2.c(data, property);
        K_2.c(data, metadata);
        m0(12, data);
    }

    @Override
    public final List getUserProperties(String origin, String name, boolean includeInternal, AppMetadata2 metadata)
            throws RemoteException {
        Parcel data = k0();
        data.writeString(origin);
        data.writeString(name);
        // The flag travels as an int, 1 for true and 0 for false.
        data.writeInt(includeInternal ? 1 : 0);
        K_2.c(data, metadata);
        // createTypedArrayList builds the list with UserProperty.CREATOR, and the reply is
        // recycled only after the list exists.
        Parcel reply = l0(14, data);
        List properties = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final List getUserPropertiesFiltered(String packageName, String origin, String name,
            boolean includeInternal) throws RemoteException {
        // Unlike getUserProperties, this form sends a package name and no metadata; both return
        // UserProperty lists.
        Parcel data = k0();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(name);
        data.writeInt(includeInternal ? 1 : 0);
        Parcel reply = l0(15, data);
        List properties = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final List getEventsForApp(String origin, String name, AppMetadata2 metadata) throws RemoteException {
        Parcel data = k0();
        data.writeString(origin);
        data.writeString(name);
        K_2.c(data, metadata);
        Parcel reply = l0(16, data);
        // Despite the method name, the reply holds ConditionalUserPropertyParcel items, the same
        // type getConditionalEvents returns.
        List properties = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final List getConditionalEvents(String packageName, String origin, String name) throws RemoteException {
        Parcel data = k0();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = l0(17, data);
        List properties = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final void runUpload(AppMetadata2 metadata) throws RemoteException {
        send(18, metadata);
    }

    @Override
    public final void logBundle(AppMetadata2 metadata, Bundle bundle) throws RemoteException {
        Parcel data = k0();
        // The bundle is written before the metadata, the reverse of the parameter order.
        K_2.c(data, bundle);
        K_2.c(data, metadata);
        m0(19, data);
    }

    @Override
    public final void disconnectApp(AppMetadata2 metadata) throws RemoteException {
        send(20, metadata);
    }

    @Override
    public final ConsentParcel getAppInfo(AppMetadata2 metadata) throws RemoteException {
        Parcel data = k0();
        K_2.c(data, metadata);
        Parcel reply = l0(21, data);
        // The reply is read as a single ConsentParcel and cast, then recycled.
        ConsentParcel consent = (ConsentParcel) K_2.a(reply, ConsentParcel.CREATOR);
        reply.recycle();
        return consent;
    }

    @Override
    public final void beginSession(AppMetadata2 metadata) throws RemoteException {
        send(25, metadata);
    }

    @Override
    public final void clearStorage(AppMetadata2 metadata) throws RemoteException {
        send(26, metadata);
    }

    @Override
    public final void unregisterApp(AppMetadata2 metadata) throws RemoteException {
        send(27, metadata);
    }

    @Override
    public final void registerListener(AppMetadata2 metadata, UploadBatchesCriteria criteria, ResultListener listener)
            throws RemoteException {
        Parcel data = k0();
        K_2.c(data, metadata);
        K_2.c(data, criteria);
        // A null listener is written as a null binder, so asBinder is never called on null.
        data.writeStrongBinder(listener == null ? null : listener.asBinder());
        m0(29, data);
    }

    @Override
    public final void setConsent(AppMetadata2 metadata, BatchUploadStatus status) throws RemoteException {
        Parcel data = k0();
        K_2.c(data, metadata);
        K_2.c(data, status);
        m0(30, data);
    }

    @Override
    public final void registerCallback(AppMetadata2 metadata, Bundle bundle, ReplyCallback callback)
            throws RemoteException {
        Parcel data = k0();
        K_2.c(data, metadata);
        K_2.c(data, bundle);
        // Null is handled as in registerListener: a missing callback leaves a null binder in its
        // slot.
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
        m0(31, data);
    }
}
