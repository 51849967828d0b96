/*
 * Binder stub that answers transaction code 1 by reading the map's current camera target. When the
 * controller has a zoom level, it stores that target under the zoom level and dispatches the
 * controller's map type name through AppController. The StateHolder's completed flag, which
 * FlagSetterStub writes from its own transaction, gates all of this. While the flag is false the
 * call still succeeds, but nothing is read. Any other code returns false so the base class can
 * handle it.
 */
package app.maps;

import android.os.Parcel;
import android.os.RemoteException;

import app.config5.AppContext;
import app.ipc2.RemoteStubBase;
import app.map.VTMapController;
import app.map.MapFragment;
import app.map.StateHolder;
import app.measurement.StringDecoder;
import app.network.RemoteRuntimeException;
import app.screen2.ScreenRecord;
import app.ui5.AppController;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class CameraIdleStub
extends RemoteStubBase {
    public final StateHolder target;

    public CameraIdleStub(StateHolder stateHolder) {
        super(descriptor());
        this.target = stateHolder;
    }

    // Decodes the string handed to the base constructor
    private static String descriptor() {
        int seed = SecP192K1Field$1.endsWith();
        return SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? StringDecoder.decode(22, 18, "") : "", 5, 112);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            StateHolder stateHolder = this.target;
            // The reply below is written even when completed is false, so the caller sees success
            // whether or not the camera was read.
            if (stateHolder.completed) {
                MapFragment fragment = stateHolder.target;
                VTMapController controller = fragment.presenter;
                MapDelegate mapDelegate = fragment.googleMap;
                mapDelegate.getClass();
                CameraPosition cameraPosition;
                try {
                    cameraPosition = mapDelegate.delegate.getCameraPosition();
                } catch (RemoteException remoteException) {
                    // The RemoteException is rethrown unchecked so dispatchTransaction keeps its
                    // signature.
                    throw new RemoteRuntimeException(remoteException);
                }
                LatLng latLng = cameraPosition.target;
                // A null zoom level skips both the stored value and the dispatch.
                if (controller.zoomLevel != null) {
                    // The key is the zoom level as text. The value is latitude and longitude
                    // joined with no separator, so 51.5 and -0.12 give "51.5-0.12".
                    AppContext.getInstance().putValue(controller.resolveComponents(), String.valueOf(controller.zoomLevel), latLng.latitude + "" + latLng.longitude);
                    AppController appController = AppController.getInstance();
                    ScreenRecord screen = controller.resolveComponents();
                    String mapTypeName = controller.mapTypeName;
                    appController.getClass();
                    appController.dispatch(screen, mapTypeName, false);
                }
            }
            reply.writeNoException();
            return true;
        }
        // A false return leaves the transaction to the base class.
        return false;
    }
}
