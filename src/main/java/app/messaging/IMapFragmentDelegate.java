package app.messaging;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.lifecycle6.ObjectWrapper;
import app.maps.TileOverlayProxy;

import com.google.android.gms.maps.GoogleMapOptions;

public interface IMapFragmentDelegate extends IInterface {
    void getMapAsync(TileOverlayProxy callback) throws RemoteException;

    void initialize(ObjectWrapper wrapper, GoogleMapOptions options, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    app.lifecycle6.IFragmentWrapper onCreateView(ObjectWrapper first, ObjectWrapper second, Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onEnterAmbient() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
