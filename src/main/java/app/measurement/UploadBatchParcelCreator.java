/*
 * Rebuilds an UploadBatchParcel from a parcel by reading tagged fields, in whatever order they
 * appear, up to the object's end position, then calling the constructor with what was found.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UploadBatchParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new UploadBatchParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object, and the loop below reads
        // only up to that offset.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);

        // These are the defaults for fields missing from the parcel: zero for numbers and null for
        // references. For example, a batch written with a null payload comes back with a null
        // payload.
        long batchId = 0;
        long timestamp = 0;
        byte[] payload = null;
        String appId = null;
        Bundle extras = null;
        String name = null;
        int eventCount = 0;

        int header;
        while (parcel.dataPosition() < objectEnd) {
            header = SafeParcelReader.readHeader(parcel);
            // Each header holds a field id and a size. The id chooses which local variable is set,
            // and a repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    batchId = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    appId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    eventCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their size, so parcels that carry extra fields
                    // still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // ensureAtEnd throws if reading did not stop exactly at the object end, which catches a
        // field length that runs past it.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new UploadBatchParcel(batchId, payload, appId, extras, eventCount, timestamp, name);
    }
}
