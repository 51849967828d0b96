/*
 * Rebuilds PolylineOptions from a SafeParcelable parcel. Each field is first collected into a
 * local by its field id, and then all of them go to the PolylineOptions constructor in one call.
 * Points, caps and pattern come through the CREATORs of LatLng, Cap and PatternItem, and unknown
 * ids are skipped.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class PolylineOptionsCreator implements Parcelable.Creator<PolylineOptions> {
    @Override // android.os.Parcelable.Creator
    public final PolylineOptions[] newArray(int i) {
        return new PolylineOptions[i];
    }

    @Override // android.os.Parcelable.Creator
    public final PolylineOptions createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel reach the constructor with these defaults: null lists and
        // caps, zero numbers and false flags.
        ArrayList points = null;
        float width = 0.0f;
        int color = 0;
        float zIndex = 0.0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        Cap startCap = null;
        Cap endCap = null;
        int jointType = 0;
        ArrayList pattern = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    // createTypedList builds a new list with one LatLng entry per parcelled point.
                    points = SafeParcelReader.createTypedList(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    width = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 4:
                    color = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    zIndex = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 6:
                    visible = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    geodesic = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 8:
                    clickable = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    startCap = SafeParcelReader.createParcelable(parcel, readHeader, Cap.CREATOR);
                    break;
                case 10:
                    endCap = SafeParcelReader.createParcelable(parcel, readHeader, Cap.CREATOR);
                    break;
                case 11:
                    jointType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 12:
                    // Each pattern item is read through PatternItem.CREATOR, into a new list.
                    pattern = SafeParcelReader.createTypedList(parcel, readHeader, PatternItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws a ParseException when the position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The order must match the constructor's parameters. Width and zIndex are both floats and
        // the three flags are all booleans, so swapping any of them would still compile but put
        // the values in the wrong places.
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern);
    }
}
