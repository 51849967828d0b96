package app.messaging5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableMessenger back from the binder that its writeToParcel wrote. */
public final class FocusableComponent implements Parcelable.Creator<ParcelableMessenger> {

    @Override
    public final ParcelableMessenger createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
            return new ParcelableMessenger(binder);
        }
        return null;
    }

    @Override
    public final ParcelableMessenger[] newArray(int size) {
        return new ParcelableMessenger[size];
    }
}
