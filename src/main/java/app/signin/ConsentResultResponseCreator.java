/*
 * Rebuilds a ConsentResultResponse from a parcel in the SafeParcel layout. The object header gives
 * the position where this object's data ends. The loop reads one field header at a time until that
 * position, keeping field 1 as a string list and field 2 as a string, then passes both to the
 * constructor.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ConsentResultResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> grantedScopes = null;
        String token = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                grantedScopes = SafeParcelReader.createStringList(parcel, readHeader);
            } else if (fieldId == 2) {
                token = SafeParcelReader.createString(parcel, readHeader);
            } else {
                // Any other field id is skipped by the size in its header, so extra fields do not
                // stop the read. A field that is absent leaves its value null.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConsentResultResponse(grantedScopes, token);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConsentResultResponse[size];
    }
}
