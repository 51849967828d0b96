/*
 * Holds the settings for a map marker as public mutable fields: position, texts, icon, anchors,
 * flags, rotation, alpha and z-index. Callers set the fields directly after construction.
 * writeToParcel then writes them in the SafeParcelable layout in id order from 2 to 15, with the
 * icon sent as a binder. The class annotation names MarkerOptionsCreator as the creator for
 * reading them back.
 */
package app.network;

import app.lifecycle6.IFragmentWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;

@SafeParcelable.Class(creator = "MarkerOptionsCreator")
@SafeParcelable.Reserved({1})
public final class MarkerOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MarkerOptionsCreator();
    @SafeParcelable.Field(getter = "getPosition", id = 2)
    public LatLng position;
    @SafeParcelable.Field(getter = "getTitle", id = 3)
    public String title;
    @SafeParcelable.Field(getter = "getSnippet", id = 4)
    public String snippet;
    @SafeParcelable.Field(getter = "getWrappedIconDescriptorImplBinder", id = 5, type = "android.os.IBinder")
    public ArchiveExtractor iconDescriptor;
    @SafeParcelable.Field(getter = "getAnchorU", id = 6)
    public float anchorU;
    @SafeParcelable.Field(getter = "getAnchorV", id = 7)
    public float anchorV;
    @SafeParcelable.Field(getter = "isDraggable", id = 8)
    public boolean draggable;
    @SafeParcelable.Field(getter = "isVisible", id = 9)
    public boolean visible;
    @SafeParcelable.Field(getter = "isFlat", id = 10)
    public boolean flat;
    @SafeParcelable.Field(getter = "getRotation", id = 11)
    public float rotation;
    @SafeParcelable.Field(defaultValue = "0.5f", getter = "getInfoWindowAnchorU", id = 12)
    public float infoWindowAnchorU;
    @SafeParcelable.Field(getter = "getInfoWindowAnchorV", id = 13)
    public float infoWindowAnchorV;
    @SafeParcelable.Field(defaultValue = "1.0f", getter = "getAlpha", id = 14)
    public float alpha;
    @SafeParcelable.Field(getter = "getZIndex", id = 15)
    public float zIndex;

    // Sets the non-zero defaults: anchorU 0.5, anchorV 1.0, visible, alpha 1.0 and info window
    // anchor (0.5, 0.0). Position, title, snippet, icon, draggable, rotation and zIndex keep
    // Java's null, false or 0.
    public MarkerOptions() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the last argument is false, a null position, title or snippet writes no field at
        // all.
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.snippet, false);
        ArchiveExtractor bitmapDescriptor = this.iconDescriptor;
        // The icon goes out as the binder of the interface it wraps, and a null icon sends a null
        // binder. The cast assumes the wrapped source is an IFragmentWrapper.
        SafeParcelWriter.writeIBinder(parcel, 5, bitmapDescriptor == null ? null : ((IFragmentWrapper) bitmapDescriptor.source).asBinder(), false);
        // Primitive fields are written every time, even when they hold their default values.
        SafeParcelWriter.writeFloat(parcel, 6, this.anchorU);
        SafeParcelWriter.writeFloat(parcel, 7, this.anchorV);
        SafeParcelWriter.writeBoolean(parcel, 8, this.draggable);
        SafeParcelWriter.writeBoolean(parcel, 9, this.visible);
        SafeParcelWriter.writeBoolean(parcel, 10, this.flat);
        SafeParcelWriter.writeFloat(parcel, 11, this.rotation);
        SafeParcelWriter.writeFloat(parcel, 12, this.infoWindowAnchorU);
        SafeParcelWriter.writeFloat(parcel, 13, this.infoWindowAnchorV);
        SafeParcelWriter.writeFloat(parcel, 14, this.alpha);
        SafeParcelWriter.writeFloat(parcel, 15, this.zIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    // Leaves every field at its Java default. Unlike the no-argument constructor, anchorV, alpha,
    // infoWindowAnchorU and visible end up as 0 or false here.
    public MarkerOptions(int i) {
    }
}
