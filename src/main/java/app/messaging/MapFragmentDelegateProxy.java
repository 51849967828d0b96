/*
 * Forwards each lifecycle step of a local map fragment to its remote counterpart as one binder
 * transaction. Most lifecycle calls carry no arguments and wait for no reply. initialize, onCreate
 * and onCreateView pass wrappers and bundles, and onCreateView and onSaveInstanceState read a
 * reply. The proxy keeps no state, so the caller must invoke the steps in the fragment's own
 * lifecycle order.
 */
package app.messaging;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.ParcelHelper;
import app.ipc2.RemoteProxyBase;
import app.lifecycle6.IFragmentWrapper;
import app.lifecycle6.ObjectWrapper;
import app.maps.TileOverlayProxy;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Client side of the remote map fragment (IMapFragmentDelegate) made by MapFragmentProxy: each call is one binder
 * transaction, under the transaction codes of the Play services map fragment interface.
 */
public final class MapFragmentDelegateProxy extends RemoteProxyBase implements IMapFragmentDelegate {

    public MapFragmentDelegateProxy(final IBinder binder, final String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void initialize(final ObjectWrapper wrapper, final GoogleMapOptions options, final Bundle bundle) throws RemoteException {
        // The wrapper, options and bundle are written in that order, matching how the remote reads
        // them.
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, options);
        ParcelHelper.writeParcelable(data, bundle);
        transactNoReply(2, data);
    }

    @Override
    public final void onCreate(final Bundle bundle) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeParcelable(data, bundle);
        transactNoReply(3, data);
    }

    @Override
    public final IFragmentWrapper onCreateView(final ObjectWrapper first, final ObjectWrapper second, final Bundle bundle) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, first);
        ParcelHelper.writeStrongInterface(data, second);
        ParcelHelper.writeParcelable(data, bundle);
        // The reply holds the remote view as a binder, which is wrapped through
        // IFragmentWrapper.Stub.asInterface.
        Parcel reply = transactForReply(4, data);
        IFragmentWrapper view = IFragmentWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void onResume() throws RemoteException {
        transactNoReply(5, newRequest());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactNoReply(6, newRequest());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transactNoReply(7, newRequest());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactNoReply(8, newRequest());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactNoReply(9, newRequest());
    }

    /** The remote side writes its state back into [bundle]. */
    @Override
    public final void onSaveInstanceState(final Bundle bundle) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForReply(10, data);
        // A zero flag means the remote wrote no state, and the caller's bundle is left as it was.
        if (reply.readInt() != 0) {
            // Fills the caller's own bundle in place, which is how the state gets back, since
            // nothing is returned.
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void getMapAsync(final TileOverlayProxy callback) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, callback);
        transactNoReply(12, data);
    }

    @Override
    public final void onEnterAmbient() throws RemoteException {
        Parcel data = newRequest();
        // Always sends null in place of a bundle, so the remote gets no ambient details from this
        // call.
        ParcelHelper.writeParcelable(data, null);
        transactNoReply(13, data);
    }

    @Override
    public final void onStart() throws RemoteException {
        // Codes 15 and 16, like every code here, must match the remote interface's numbering.
        transactNoReply(15, newRequest());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactNoReply(16, newRequest());
    }
}
