/*
 * Rebuilds a ConsentParcel from a safe-parcel by reading the object header, walking the fields up
 * to the object's end, keeping field 1 as the consent bundle and skipping any other field id.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConsentParcelCreator implements Parcelable.Creator<ConsentParcel> {

    @Override
    public final ConsentParcel[] newArray(int size) {
        return new ConsentParcel[size];
    }

    @Override
    public final ConsentParcel createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Bundle consentBundle = null;
        // A parcel without field 1 yields a ConsentParcel with a null bundle, and a repeated field
        // 1 keeps the last one read.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                consentBundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new ConsentParcel(consentBundle);
    }
}
