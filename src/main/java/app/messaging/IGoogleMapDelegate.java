package app.messaging;

import android.os.IInterface;
import android.os.RemoteException;

import app.ipc2.IPolygonDelegate;
import app.ipc2.IdService;
import app.maps.CallbackStub;
import app.maps.CameraIdleStub;
import app.maps.FlagSetterStub;
import app.maps.LoadedStub;
import app.maps.MapDelegate;
import app.maps.MarkerInfoStub;
import app.network.MarkerOptions;
import app.network.PolylineOptions;

import com.google.android.gms.maps.model.CameraPosition;

public interface IGoogleMapDelegate extends IInterface {
    IdService addMarker(MarkerOptions options) throws RemoteException;

    IPolygonDelegate addPolygon(PolylineOptions options) throws RemoteException;

    void animateCamera(app.lifecycle6.IFragmentWrapper update, MapDelegate.StubDelegate callback) throws RemoteException;

    void clear() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    IUiSettingsDelegate getUiSettings() throws RemoteException;

    void moveCamera(app.lifecycle6.IFragmentWrapper update) throws RemoteException;

    void setInfoWindowAdapter(app.lifecycle6.IFragmentWrapper adapter) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void setOnInfoWindowClickListener(CameraIdleStub listener) throws RemoteException;

    void setOnMapClickListener(CallbackStub listener) throws RemoteException;

    void setOnMapLoadedCallback(LoadedStub callback) throws RemoteException;

    void setOnMapLongClickListener(FlagSetterStub listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerInfoStub listener) throws RemoteException;
}
