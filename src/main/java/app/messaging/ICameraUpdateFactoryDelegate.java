package app.messaging;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface ICameraUpdateFactoryDelegate extends IInterface {
    app.lifecycle6.IFragmentWrapper newCameraUpdateZoom(float zoom) throws RemoteException;

    app.lifecycle6.IFragmentWrapper newLatLngBounds(LatLngBounds bounds) throws RemoteException;

    app.lifecycle6.IFragmentWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}
