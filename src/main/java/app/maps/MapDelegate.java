/*
 * Thin client over an IGoogleMapDelegate that turns each RemoteException into an unchecked
 * RemoteRuntimeException. It adds markers and lazily builds and caches a ProjectionHolder around
 * the UI settings delegate. It also installs or clears a map-loaded callback, wrapping a non-null
 * callback in a LoadedStub.
 */
package app.maps;

import android.os.RemoteException;

import app.ipc2.IdService;
import app.mapui.ProjectionHolder;
import app.messaging.AbstractStubBase;
import app.messaging.IGoogleMapDelegate;
import app.messaging.IUiSettingsDelegate;
import app.network.MarkerOptions;
import app.network.RemoteDelegate;
import app.network.RemoteRuntimeException;

import com.google.android.gms.common.internal.Preconditions;

public final class MapDelegate {
    /**
     * Null until the first getProjection call, then reused for all later calls.
     */
    public ProjectionHolder projection;
    /**
     * Guaranteed non-null by checkNotNull in the constructor.
     */
    public final IGoogleMapDelegate delegate;

    public MapDelegate(IGoogleMapDelegate iGoogleMapDelegate) {
        this.delegate = Preconditions.checkNotNull(iGoogleMapDelegate);
    }

    /**
     * Calls addMarker on the remote delegate and wraps the returned IdService in a RemoteDelegate.
     * A null IdService yields null rather than a wrapper.
     */
    public final RemoteDelegate addTileOverlay(MarkerOptions markerOptions) {
        try {
            IdService idService = this.delegate.addMarker(markerOptions);
            if (idService != null) {
                return new RemoteDelegate(idService);
            }
            return null;
        } catch (RemoteException remoteException) {
            throw new RemoteRuntimeException(remoteException);
        }
    }

    public final ProjectionHolder getProjection() {
        try {
            // Only the first call makes a remote getUiSettings request. Later calls return the
            // same cached holder.
            if (this.projection == null) {
                IUiSettingsDelegate uiSettings = this.delegate.getUiSettings();
                ProjectionHolder holder = new ProjectionHolder();
                holder.settings = uiSettings;
                this.projection = holder;
            }
            return this.projection;
        } catch (RemoteException remoteException) {
            throw new RemoteRuntimeException(remoteException);
        }
    }

    @Deprecated
    public final void setOnMapLoadedCallback(LoadedCallback loadedCallback) {
        IGoogleMapDelegate iGoogleMapDelegate = this.delegate;
        try {
            // A null callback clears the remote listener rather than wrapping null in a stub.
            if (loadedCallback == null) {
                iGoogleMapDelegate.setOnMapLoadedCallback(null);
                return;
            }
            iGoogleMapDelegate.setOnMapLoadedCallback(new LoadedStub(loadedCallback));
            return;
        } catch (RemoteException remoteException) {
            throw new RemoteRuntimeException(remoteException);
        }
    }

    public static final class StubDelegate extends AbstractStubBase {
    }

    public interface ReadyCallback {
    }

    @Deprecated
    public interface LoadedCallback {
    }

}
