// Stand-in for com.google.android.gms.maps.GoogleMapOptions of play-services-maps, which is not served here.
// Its fields keep the short names that app.maps.GoogleMapOptionsCreator fills in.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptions implements Parcelable {
    public Boolean a;
    public Boolean b;
    /** Map type. */
    public int c = -1;
    public CameraPosition d;
    public Boolean e;
    public Boolean f;
    public Boolean g;
    public Boolean h;
    public Boolean i;
    public Boolean j;
    public Boolean k;
    public Boolean l;
    public Boolean m;
    /** Minimum and maximum zoom. */
    public Float n;
    public Float o;
    public LatLngBounds p;
    public Boolean q;

    /**
     * The int is ignored; the public class has a no-argument constructor instead.
     */
    public GoogleMapOptions(int unused) {
    }

    /** No map attributes are declared in this app's resources, so the options stay at their defaults. */
    public static GoogleMapOptions createFromAttributes(Context context, AttributeSet attrs) {
        // Nothing is read and a fresh object always comes back, even for a null context or
        // attribute set, where the public class returns null.
        return new GoogleMapOptions(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private static void writeFlag(Parcel parcel, int id, Boolean value) {
        SafeParcelWriter.writeByte(parcel, id, value == null ? (byte) -1 : (value ? (byte) 1 : (byte) 0));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        writeFlag(parcel, 2, a);
        writeFlag(parcel, 3, b);
        SafeParcelWriter.writeInt(parcel, 4, c);
        SafeParcelWriter.writeParcelable(parcel, 5, d, flags, false);
        writeFlag(parcel, 6, e);
        writeFlag(parcel, 7, f);
        writeFlag(parcel, 8, g);
        writeFlag(parcel, 9, h);
        writeFlag(parcel, 10, i);
        writeFlag(parcel, 11, j);
        writeFlag(parcel, 12, k);
        writeFlag(parcel, 14, l);
        writeFlag(parcel, 15, m);
        SafeParcelWriter.writeFloatObject(parcel, 16, n, false);
        SafeParcelWriter.writeFloatObject(parcel, 17, o, false);
        SafeParcelWriter.writeParcelable(parcel, 18, p, flags, false);
        writeFlag(parcel, 19, q);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
