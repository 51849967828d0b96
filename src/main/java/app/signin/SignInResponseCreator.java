/*
 * Rebuilds a SignInResponse from a parcel written by SignInResponse.writeToParcel. It reads the
 * object header to learn the end position, then loops over field headers and dispatches on each
 * field id until it reaches that end.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: both objects stay null and version
        // stays 0.
        zav resolveAccountResponse = null;
        com.google.android.gms.common.ConnectionResult connectionResult = null;
        int version = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                connectionResult = (com.google.android.gms.common.ConnectionResult) SafeParcelReader.createParcelable(parcel, readHeader, com.google.android.gms.common.ConnectionResult.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                resolveAccountResponse = (zav) SafeParcelReader.createParcelable(parcel, readHeader, zav.CREATOR);
            }
        }
        // ensureAtEnd throws if reading stopped anywhere other than the end offset taken from the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInResponse(version, connectionResult, resolveAccountResponse);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Parcelable.Creator requires this for typed arrays; every slot starts as null.
        return new SignInResponse[size];
    }
}
