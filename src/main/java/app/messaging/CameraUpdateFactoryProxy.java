package app.messaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.ParcelHelper;
import app.ipc2.RemoteProxyBase;
import app.lifecycle6.IFragmentWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends RemoteProxyBase implements ICameraUpdateFactoryDelegate {

    @Override
    public final IFragmentWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel parcelForInterface = newRequest();
        ParcelHelper.writeParcelable(parcelForInterface, latLng);
        parcelForInterface.writeFloat(zoom);

        Parcel response = transactForReply(9, parcelForInterface);
        IFragmentWrapper asInterface = IFragmentWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return asInterface;
    }

    @Override
    public final IFragmentWrapper newLatLngBounds(LatLngBounds bounds) throws RemoteException {
        Parcel parcelForInterface = newRequest();
        ParcelHelper.writeParcelable(parcelForInterface, bounds);
        parcelForInterface.writeInt(25);

        Parcel response = transactForReply(10, parcelForInterface);
        IFragmentWrapper asInterface = IFragmentWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return asInterface;
    }

    @Override
    public final IFragmentWrapper newCameraUpdateZoom(float amount) throws RemoteException {
        Parcel parcelForInterface = newRequest();
        parcelForInterface.writeFloat(amount);

        Parcel response = transactForReply(4, parcelForInterface);
        IFragmentWrapper asInterface = IFragmentWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return asInterface;
    }

    public CameraUpdateFactoryProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
