/*
 * Rebuilds a SignInRequest from a parcel in the SafeParcel layout, reading field headers up to the
 * end position the object header gives. Field 1 is read as an int, and field 2 as a zat through
 * zat.CREATOR. Both go to the constructor after the end check.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        zat resolveAccountRequest = null;
        // If field 1 is missing, the version passed on is 0; if field 2 is missing, the request
        // passed on is null.
        int version = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                resolveAccountRequest = (zat) SafeParcelReader.createParcelable(parcel, readHeader, zat.CREATOR);
            } else {
                // Unknown field ids are skipped over rather than failing the read.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInRequest(version, resolveAccountRequest);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
