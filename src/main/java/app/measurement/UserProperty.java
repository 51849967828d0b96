/*
 * A user property that crosses the service boundary as a parcel. The versioned constructor serves
 * the parcel reader, and the other two build a version 2 property from a stored record or from a
 * plain value. The value constructor sets at most one of longValue, doubleValue and stringValue.
 * getValue returns the first of those three that is non-null, checked in that order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A user property as it crosses the service boundary: its name, when it was set, its value and origin. */
public final class UserProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new UserPropertyParcelCreator();

    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    /**
     * The double is taken from floatValue when versionCode is 1, and the doubleValue argument is
     * then ignored. For any other version, floatValue is ignored.
     */
    public UserProperty(int versionCode, String name, long timestamp, Long longValue, Float floatValue,
            String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // the first version of the parcel carried doubles as floats
        if (versionCode == 1) {
            // A version 1 parcel with floatValue 1.5f gives doubleValue 1.5, and a null float
            // gives null.
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserProperty(UserProperty2 stored) {
        this(stored.time, stored.payload, stored.text, stored.origin);
    }

    /**
     * name must be non-empty. A null value leaves all three value fields null, so getValue returns
     * null. Any value other than Long, String or Double throws IllegalArgumentException, so an
     * Integer or a Float has to be widened by the caller first.
     */
    public UserProperty(long timestamp, Object value, String name, String origin) {
        Preconditions.checkNotEmpty(name);
        // Version 2 means the double is held in doubleValue, not floatValue.
        this.versionCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /** The value: a Long, a Double or a String, whichever is set. */
    public final Object getValue() {
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        return this.stringValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writing is delegated to UserPropertyParcelCreator, which is also the class behind
        // CREATOR, so the write and read layouts live in one place.
        UserPropertyParcelCreator.writeToParcel(this, parcel);
    }
}
