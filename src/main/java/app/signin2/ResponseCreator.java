/*
 * Rebuilds AddTimedTask objects from a safe-parcel. createFromParcel reads field ids 1 and 2 as
 * ints and field 3 as a Bundle, then passes them to the AddTimedTask constructor. newArray gives
 * the Parcelable machinery typed arrays of the same class.
 */
package app.signin2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, and the loop
        // reads fields until it reaches that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: zero for each int and null for
        // the bundle.
        int n = 0;
        int o = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unknown field ids are skipped rather than rejected, so a parcel with
                        // extra fields still loads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    bundle = SafeParcelReader.createBundle(parcel, header);
                } else {
                    o = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                n = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if the reads did not stop exactly at the end position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AddTimedTask(n, o, bundle);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AddTimedTask[n];
    }
}
