package app.messaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.ParcelHelper;
import app.ipc2.RemoteProxyBase;

public final class UiSettingsProxy extends RemoteProxyBase implements IUiSettingsDelegate {
    public UiSettingsProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void setCompassEnabled(boolean z) throws RemoteException {
        Parcel parcelForInterface = newRequest();
        int i = ParcelHelper.value;
        parcelForInterface.writeInt(z ? 1 : 0);
        transactNoReply(1, parcelForInterface);
    }

    @Override
    public final void setZoomControlsEnabled() throws RemoteException {
        Parcel parcelForInterface = newRequest();
        int i = ParcelHelper.value;
        parcelForInterface.writeInt(0);
        transactNoReply(18, parcelForInterface);
    }
}
