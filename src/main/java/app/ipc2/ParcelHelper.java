/*
 * Writes nullable values into a binder Parcel. A parcelable goes behind an int flag, 0 for null
 * and 1 for present. An interface goes as its binder, or as a null binder.
 */
package app.ipc2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes values into binder transaction parcels in the form the remote side reads them.
 */
public final class ParcelHelper {
    public static int value;

    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            // The flag must come before the object's own fields so the reading side knows whether
            // to read them.
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
