package com.google.android.gms.internal.measurement;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes the optional parcelables of the binder calls (a presence flag, then the object). */
public final class K_2 {
    /** The class loader the calls read their values with. */
    public static final ClassLoader a = K_2.class.getClassLoader();

    private K_2() {
    }

    /** Reads an optional parcelable; null when the flag says it is absent. */
    public static Parcelable a(Parcel data, Parcelable.Creator creator) {
        if (data.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(data);
    }

    /** Fails when the call carries more data than was read. */
    public static void b(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes an optional parcelable. */
    public static void c(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }
}
