/*
 * Reads a Cap back from a parcel laid out by Cap.writeToParcel. After validating the object
 * header, it loops over tagged fields and keeps the type, a raw binder and a nullable width. It
 * wraps the binder only after the loop, then hands everything to the Cap constructor, which runs
 * its validity check again.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle6.IFragmentWrapper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CapCreator implements Parcelable.Creator<Cap> {
    @Override // android.os.Parcelable.Creator
    public final Cap[] newArray(int i) {
        return new Cap[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Cap createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArchiveExtractor bitmapDescriptor = null;
        Float f = null;
        IBinder iBinder = null;
        // A parcel without field 2 yields type 0.
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 4:
                    f = SafeParcelReader.readFloatObject(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // An absent or null binder leaves the descriptor null instead of wrapping nothing.
        if (iBinder != null) {
            bitmapDescriptor = new ArchiveExtractor(IFragmentWrapper.Stub.asInterface(iBinder));
        }
        // Invalid data, such as type 3 with no binder or no width, makes this throw from the
        // constructor's check.
        return new Cap(i, bitmapDescriptor, f);
    }
}
