/*
 * Represents one element of a stroke pattern as an int type and an optional Float length, checked
 * on construction. equals and hashCode cover both fields. writeToParcel stores them under ids 2
 * and 3, matching the parameter ids on the annotated constructor.
 */
package app.network;

import app.codec6.DecryptingIdSource;
import app.format.ParamFormatter;
import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;
import app.text.FormatHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

@SafeParcelable.Class(creator = "PatternItemCreator")
@SafeParcelable.Reserved({1})
public final class PatternItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PatternItem> CREATOR = new PatternItemCreator();
    @SafeParcelable.Field(getter = "getType", id = 2)
    public final int type;
    @SafeParcelable.Field(getter = "getLength", id = 3)
    public final Float length;

    @SafeParcelable.Constructor
    public PatternItem(@SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) Float length) {
        // Type 1 is accepted with any length, including null. Every other type needs a non-null
        // length of at least 0, so 0.0f passes while -1.0f or null fails.
        boolean isValid = type == 1 || (length != null && length.floatValue() >= 0.0f);
        String valueOf = String.valueOf(length);
        // The capacity is sized from the length's text plus fixed room. The helper on the next
        // lines fills the builder with text that includes the type.
        StringBuilder sb = new StringBuilder(valueOf.length() + 45);
        int random = DecryptingIdSource.random();
        int formatted = ParamFormatter.appendParam(14, 2, type, (random * 2) % random == 0 ? "" : BodyPartReference$1.startsWith(40, ""), sb);
        // Throws IllegalArgumentException before any field is assigned when the check fails. The
        // message is built even when the check passes.
        Preconditions.checkArgument(isValid, FormatHelper.format(10, 4, (formatted * 4) % formatted == 0 ? "" : ConfigurationProcessor.xorChars(14, 48, ""), valueOf, sb));
        this.type = type;
        this.length = length;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatternItem)) {
            return false;
        }
        PatternItem patternItem = (PatternItem) obj;
        // Lengths compare null-aware, so two items of the same type that both have a null length
        // are equal.
        return this.type == patternItem.type && Objects.equal(this.length, patternItem.length);
    }

    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.type), this.length);
    }

    public final String toString() {
        // String.valueOf turns a null length into the text "null", so toString does not fail on a
        // missing length.
        String valueOf = String.valueOf(this.length);
        StringBuilder sb = new StringBuilder(valueOf.length() + 39);
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        sb.append(SignerLocation$1.lastIndexOf((lastIndexOf * 4) % lastIndexOf != 0 ? AppConfigUtils.xorShiftText(20, 89, "") : "", 5));
        sb.append(this.type);
        int lastIndexOf2 = SignerLocation$1.lastIndexOf();
        sb.append(SignerLocation$1.lastIndexOf((lastIndexOf2 * 2) % lastIndexOf2 == 0 ? "" : HashSP800DRBG$1.split("", 91), 4));
        sb.append(valueOf);
        return sb.append("").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        // Written as a nullable Float, so a null length stays distinct from 0 after a round trip.
        SafeParcelWriter.writeFloatObject(parcel, 3, this.length, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
