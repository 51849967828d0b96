/*
 * Holds the settings for a drawn polyline: points, width, colour, z-index, flags, start and end
 * caps, joint type and dash pattern. It writes them to a parcel in the SafeParcelable layout,
 * points under id 2 and the rest under 3 to 12. The no-argument constructor starts from defaults
 * with an empty point list. The annotated constructor takes every field by id but keeps default
 * caps when null caps are passed. Caps and pattern items are parcelables of their own and are
 * written as nested objects.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "PolylineOptionsCreator")
@SafeParcelable.Reserved({1})
public final class PolylineOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new PolylineOptionsCreator();
    @SafeParcelable.Field(getter = "getWidth", id = 3)
    public float width = 10.0f;
    @SafeParcelable.Field(getter = "getColor", id = 4)
    public int color = -16777216;
    @SafeParcelable.Field(getter = "getZIndex", id = 5)
    public float zIndex;
    @SafeParcelable.Field(getter = "isVisible", id = 6)
    public boolean visible;
    @SafeParcelable.Field(getter = "isGeodesic", id = 7)
    public boolean geodesic;
    @SafeParcelable.Field(getter = "isClickable", id = 8)
    public boolean clickable;
    @SafeParcelable.Field(getter = "getStartCap", id = 9)
    public Cap startCap;
    @SafeParcelable.Field(getter = "getEndCap", id = 10)
    public Cap endCap;
    @SafeParcelable.Field(getter = "getJointType", id = 11)
    public int jointType;
    @SafeParcelable.Field(getter = "getPattern", id = 12)
    public List<PatternItem> pattern;
    // The reference is final, so callers add points to this list rather than replace it. The
    // annotated constructor stores the caller's list itself here.
    @SafeParcelable.Field(getter = "getPoints", id = 2)
    public final List<LatLng> points;

    public PolylineOptions() {
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        // Each options object gets its own DefaultCap instances of type 0.
        this.startCap = new DefaultCap();
        this.endCap = new DefaultCap();
        this.jointType = 0;
        this.pattern = null;
        this.points = new ArrayList();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Points are written first under id 2 even though the field is declared last; the ids, not
        // the declaration order, set the layout.
        SafeParcelWriter.writeTypedList(parcel, 2, this.points, false);
        SafeParcelWriter.writeFloat(parcel, 3, this.width);
        SafeParcelWriter.writeInt(parcel, 4, this.color);
        SafeParcelWriter.writeFloat(parcel, 5, this.zIndex);
        SafeParcelWriter.writeBoolean(parcel, 6, this.visible);
        SafeParcelWriter.writeBoolean(parcel, 7, this.geodesic);
        SafeParcelWriter.writeBoolean(parcel, 8, this.clickable);
        // Caps are nested as whole parcelables, so each one's own header and fields sit inside
        // this object's span.
        SafeParcelWriter.writeParcelable(parcel, 9, this.startCap, i, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.endCap, i, false);
        SafeParcelWriter.writeInt(parcel, 11, this.jointType);
        // With writeNull false, a null pattern leaves field 12 out of the parcel entirely.
        SafeParcelWriter.writeTypedList(parcel, 12, this.pattern, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @SafeParcelable.Constructor
    public PolylineOptions(@SafeParcelable.Param(id = 2) ArrayList points, @SafeParcelable.Param(id = 3) float width, @SafeParcelable.Param(id = 4) int color, @SafeParcelable.Param(id = 5) float zIndex, @SafeParcelable.Param(id = 6) boolean visible, @SafeParcelable.Param(id = 7) boolean geodesic, @SafeParcelable.Param(id = 8) boolean clickable, @SafeParcelable.Param(id = 9) Cap startCap, @SafeParcelable.Param(id = 10) Cap endCap, @SafeParcelable.Param(id = 11) int jointType, @SafeParcelable.Param(id = 12) ArrayList pattern) {
        // These repeat the no-argument defaults. Most are overwritten below, but the caps keep
        // their DefaultCap when null is passed.
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new DefaultCap();
        this.endCap = new DefaultCap();
        this.jointType = 0;
        this.pattern = null;
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        // A null start or end cap falls back to the default cap instead of staying null, so
        // writeToParcel always has a cap to write.
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        // Unlike the caps, the pattern may stay null here, and writeToParcel then omits it.
        this.pattern = pattern;
    }
}
