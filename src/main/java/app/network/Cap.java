/*
 * Describes a polyline end cap as a parcelable value with an int type, an optional wrapped bitmap
 * descriptor and an optional reference width. The constructor rejects invalid combinations, and
 * equals and hashCode both use all three fields. writeToParcel stores the fields under ids 2 to 4,
 * and CapCreator reads them back.
 */
package app.network;

import app.lifecycle6.IFragmentWrapper;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

@SafeParcelable.Class(creator = "CapCreator")
@SafeParcelable.Reserved({1})
public class Cap extends AbstractSafeParcelable {
    // The Android framework uses this creator to rebuild a Cap from a parcel.
    public static final Parcelable.Creator<Cap> CREATOR = new CapCreator();
    @SafeParcelable.Field(getter = "getType", id = 2)
    public final int type;
    @SafeParcelable.Field(getter = "getWrappedBitmapDescriptorImplBinder", id = 3, type = "android.os.IBinder")
    public final ArchiveExtractor bitmapDescriptor;
    @SafeParcelable.Field(getter = "getBitmapRefWidth", id = 4)
    public final Float bitmapRefWidth;

    public Cap(int type, ArchiveExtractor bitmapDescriptor, Float bitmapRefWidth) {
        // A null or non-positive width counts as missing, so 0.0f gives false. Any type other than
        // 3 passes whatever the descriptor and width are.
        boolean hasWidth = bitmapRefWidth != null && bitmapRefWidth.floatValue() > 0.0f;
        // type 3 needs a bitmap and a positive reference width
        boolean isValid = type != 3 || (bitmapDescriptor != null && hasWidth);
        int h = StringDecoder.seed();
        // Throws IllegalArgumentException before any field is set when the check fails, for
        // example type 3 with a null descriptor. The message is formatted from the type,
        // descriptor and width even when the check passes.
        Preconditions.checkArgument(isValid, String.format(StringDecoder.decode(113, 3, h * 2 % h == 0 ? "" : AppConfigUtils.xorShiftText(53, 100, "")), Integer.valueOf(type), bitmapDescriptor, bitmapRefWidth));
        this.type = type;
        this.bitmapDescriptor = bitmapDescriptor;
        this.bitmapRefWidth = bitmapRefWidth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cap)) {
            return false;
        }
        Cap cap = (Cap) obj;
        // Descriptor and width are compared null-aware, so two caps of the same type with both of
        // those null are equal.
        return this.type == cap.type && Objects.equal(this.bitmapDescriptor, cap.bitmapDescriptor) && Objects.equal(this.bitmapRefWidth, cap.bitmapRefWidth);
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal caps also hash equal.
        return Objects.hashCode(Integer.valueOf(this.type), this.bitmapDescriptor, this.bitmapRefWidth);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(23);
        int endsWith = SecP192K1Field$1.endsWith();
        // The text is a computed prefix followed by the numeric type; the descriptor and width are
        // left out.
        sb.append(SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : SecP192K1Field$1.endsWith("", 76, 65), 3, 24)).append(this.type);
        return sb.append("").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        ArchiveExtractor bitmapDescriptor = this.bitmapDescriptor;
        // The descriptor is sent as the binder of the interface it wraps, and a null descriptor
        // sends a null binder. The cast assumes its source is an IFragmentWrapper.
        SafeParcelWriter.writeIBinder(parcel, 3, bitmapDescriptor == null ? null : ((IFragmentWrapper) bitmapDescriptor.source).asBinder(), false);
        // Written as a nullable Float, so a missing width reads back as null rather than 0.
        SafeParcelWriter.writeFloatObject(parcel, 4, this.bitmapRefWidth, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
