/*
 * Rebuilds a LatLng from a SafeParcelable-layout parcel, with latitude in field 2 and longitude in
 * field 3. Unknown fields are skipped and the end offset is verified.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator<LatLng> {
    @Override // android.os.Parcelable.Creator
    public final LatLng[] newArray(int i) {
        return new LatLng[i];
    }

    @Override // android.os.Parcelable.Creator
    public final LatLng createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        double longitude = 0.0d;
        double latitude = 0.0d;
        // A coordinate missing from the parcel defaults to 0.0, so an empty object yields the
        // point (0, 0).
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    latitude = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Latitude comes first, as the LatLng constructor takes it; swapping the locals here would
        // quietly transpose every point.
        return new LatLng(latitude, longitude);
    }
}
