/*
 * Client proxy for a remote map object. Each method writes its arguments into a request parcel
 * from newRequest and sends it under a fixed transaction code. Methods with a result read it from
 * the reply and then recycle the reply. The codes and the order of the written arguments must
 * match what the remote side reads, or the call goes to the wrong operation or misreads its data.
 * Calls without a result use transactNoReply, and every call can throw RemoteException when the
 * binder fails.
 */
package app.messaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.IPolygonDelegate;
import app.ipc2.IdService;
import app.ipc2.IdServiceStub;
import app.ipc2.ParcelHelper;
import app.ipc2.RemoteProxyBase;
import app.lifecycle6.IFragmentWrapper;
import app.maps.CallbackStub;
import app.maps.CameraIdleStub;
import app.maps.FlagSetterStub;
import app.maps.LoadedStub;
import app.maps.MapDelegate;
import app.maps.MarkerInfoStub;
import app.network.MarkerOptions;
import app.network.PolylineOptions;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Client side of the remote map (IGoogleMapDelegate): each call is one binder transaction, under the transaction
 * codes of the Play services map interface.
 */
public final class GoogleMapProxy extends RemoteProxyBase implements IGoogleMapDelegate {

    public GoogleMapProxy(final IBinder binder, final String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final CameraPosition getCameraPosition() throws RemoteException {
        // The reply starts with an int flag. Non-zero means a CameraPosition follows; zero means
        // the remote had none, and null is returned.
        Parcel reply = transactForReply(1, newRequest());
        CameraPosition position = reply.readInt() != 0 ? CameraPosition.CREATOR.createFromParcel(reply) : null;
        // Recycled only after the position has been read out of it.
        reply.recycle();
        return position;
    }

    @Override
    public final void moveCamera(final IFragmentWrapper update) throws RemoteException {
        Parcel data = newRequest();
        // Sends the update's binder, which the remote side reads back as an interface.
        ParcelHelper.writeStrongInterface(data, update);
        transactNoReply(4, data);
    }

    @Override
    public final void animateCamera(final IFragmentWrapper update, final MapDelegate.StubDelegate callback) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, update);
        // The update is written first and the callback second, matching how the remote reads them.
        ParcelHelper.writeStrongInterface(data, callback);
        transactNoReply(6, data);
    }

    @Override
    public final IPolygonDelegate addPolygon(final PolylineOptions options) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transactForReply(9, data);
        // The binder is read before recycle, because the reply parcel must not be used after it is
        // recycled.
        final IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // Wraps the returned binder in a bare IPolygonDelegate whose only member is asBinder, so
        // the polygon's own operations are not reachable through this object.
        return new IPolygonDelegate() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }

    @Override
    public final IdService addMarker(final MarkerOptions options) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transactForReply(11, data);
        // Unlike addPolygon, the marker's binder is turned into an interface through
        // IdServiceStub.asInterface.
        IdService marker = IdServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return marker;
    }

    @Override
    public final void clear() throws RemoteException {
        // Sends only the request header, with no arguments.
        transactNoReply(14, newRequest());
    }

    @Override
    public final void setMapType(final int type) throws RemoteException {
        Parcel data = newRequest();
        // The type is sent as a plain int with no range check here, so the remote side decides
        // what each value means.
        data.writeInt(type);
        transactNoReply(16, data);
    }

    @Override
    public final IUiSettingsDelegate getUiSettings() throws RemoteException {
        Parcel reply = transactForReply(25, newRequest());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // getInterfaceDescriptor is itself a binder call and can throw RemoteException.
        return new UiSettingsProxy(binder, binder.getInterfaceDescriptor());
    }

    @Override
    public final void setOnMapClickListener(final CallbackStub listener) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, listener);
        // Each listener setter sends one interface under its own code and waits for no reply.
        transactNoReply(28, data);
    }

    @Override
    public final void setOnMapLongClickListener(final FlagSetterStub listener) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, listener);
        transactNoReply(29, data);
    }

    @Override
    public final void setOnMarkerClickListener(final MarkerInfoStub listener) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, listener);
        transactNoReply(30, data);
    }

    @Override
    public final void setOnInfoWindowClickListener(final CameraIdleStub listener) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, listener);
        transactNoReply(32, data);
    }

    @Override
    public final void setInfoWindowAdapter(final IFragmentWrapper adapter) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, adapter);
        transactNoReply(33, data);
    }

    @Override
    public final void setOnMapLoadedCallback(final LoadedStub callback) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, callback);
        // The load callback is sent under code 42, which must match the remote interface like
        // every other code here.
        transactNoReply(42, data);
    }
}
