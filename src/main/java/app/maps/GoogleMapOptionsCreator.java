/*
 * Rebuilds a GoogleMapOptions from a safe-parcel encoded Parcel. It reads the object header to
 * learn where the object ends, then loops over field headers and routes each field id to a local.
 * The locals are bytes for the flags, an int, two nullable Floats, a CameraPosition and a
 * LatLngBounds. Ids with no case are skipped by size rather than rejected. After the loop it
 * checks the end position and copies each local into the matching field of a new GoogleMapOptions.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.MessageCodec;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position just past this object, and the loop must stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        // Each flag starts at -1. A field id that never appears therefore hands -1 to
        // byteToBoolean, which is distinct from any byte actually read.
        byte flag2 = -1;
        byte flag3 = -1;
        CameraPosition cameraPosition = null;
        byte flag6 = -1;
        byte flag7 = -1;
        byte flag8 = -1;
        byte flag9 = -1;
        byte flag10 = -1;
        byte flag11 = -1;
        byte flag12 = -1;
        byte flag14 = -1;
        byte flag15 = -1;
        Float float16 = null;
        Float float17 = null;
        LatLngBounds bounds = null;
        byte flag19 = -1;
        // Fields may arrive in any order, since each header carries the id that picks the target
        // local. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Ids with no case here, such as 1, 13 or anything above 19, are skipped using
                    // their encoded size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 19: {
                    flag19 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 18: {
                    bounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                }
                case 17: {
                    float17 = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                }
                case 16: {
                    float16 = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                }
                case 15: {
                    flag15 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 14: {
                    flag14 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 12: {
                    flag12 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 11: {
                    flag11 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 10: {
                    flag10 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 9: {
                    flag9 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 8: {
                    flag8 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 7: {
                    flag7 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 6: {
                    flag6 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 5: {
                    cameraPosition = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                }
                case 4: {
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    flag3 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 2: {
                    flag2 = SafeParcelReader.readByte(parcel, header);
                    break;
                }
            }
        }
        // Throws if the loop stopped anywhere other than exactly at end, for example when a field
        // ran past the object's declared size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
        googleMapOptions.c = -1;
        googleMapOptions.n = null;
        googleMapOptions.o = null;
        googleMapOptions.p = null;
        googleMapOptions.a = MessageCodec.byteToBoolean(flag2);
        googleMapOptions.b = MessageCodec.byteToBoolean(flag3);
        // intValue stays 0 when field 4 was absent.
        googleMapOptions.c = intValue;
        // cameraPosition stays null when field 5 was absent.
        googleMapOptions.d = cameraPosition;
        googleMapOptions.e = MessageCodec.byteToBoolean(flag6);
        googleMapOptions.f = MessageCodec.byteToBoolean(flag7);
        googleMapOptions.g = MessageCodec.byteToBoolean(flag8);
        googleMapOptions.h = MessageCodec.byteToBoolean(flag9);
        googleMapOptions.i = MessageCodec.byteToBoolean(flag10);
        googleMapOptions.j = MessageCodec.byteToBoolean(flag11);
        googleMapOptions.k = MessageCodec.byteToBoolean(flag12);
        // Field ids skip 13, so from here id 14 fills l and id 15 fills m.
        googleMapOptions.l = MessageCodec.byteToBoolean(flag14);
        googleMapOptions.m = MessageCodec.byteToBoolean(flag15);
        // float16, float17 and bounds stay null when fields 16 to 18 are absent.
        googleMapOptions.n = float16;
        googleMapOptions.o = float17;
        googleMapOptions.p = bounds;
        googleMapOptions.q = MessageCodec.byteToBoolean(flag19);
        return googleMapOptions;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed GoogleMapOptions array whose slots are all null. A size of 0 gives an
        // empty array.
        return new GoogleMapOptions[size];
    }
}
