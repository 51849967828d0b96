/*
 * Parcelable holder for one Intent, written with SafeParcelWriter under field id 1 and rebuilt by
 * CloudMessageCreator. Its accessors read typed values out of the intent's extras.
 */
package app.messaging5;

import app.measurement.StringDecoder;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

@SafeParcelable.Class(creator = "CloudMessageCreator")
public final class CloudMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CloudMessage> CREATOR = new CloudMessageCreator();
    @SafeParcelable.Field(id = 1)
    public final Intent intent;

    @KeepForSdk
    @SafeParcelable.Constructor
    public CloudMessage(@SafeParcelable.Param(id = 1) Intent intent) {
        this.intent = intent;
    }

    /**
     * Tries one extra key first and falls back to a second only when the first is absent or does
     * not hold a String. Returns null if neither key has a String.
     */
    public final String getStringValue() {
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        String string = this.intent.getStringExtra(SignerLocation$1.lastIndexOf((lastIndexOf * 3) % lastIndexOf == 0 ? "" : HashSP800DRBG$1.split("", 26), 2));
        if (string == null) {
            int lastIndexOf2 = SignerLocation$1.lastIndexOf();
            string = this.intent.getStringExtra(SignerLocation$1.lastIndexOf((lastIndexOf2 * 5) % lastIndexOf2 != 0 ? XorStrings.valueOf("", 119, 121) : "", 3));
        }
        return string;
    }

    /**
     * Returns null rather than 0 when the checked key is missing, so callers can tell absence
     * apart. When the key is present, getIntExtra still yields 0 if the stored value is not an
     * int.
     */
    public final Integer getIntValue() {
        int h = StringDecoder.nextSeed();
        String str = "";
        if (this.intent.hasExtra(StringDecoder.decode(3, 1, (h * 3) % h == 0 ? str : DVCSConstructionException$1.toString(105, str)))) {
            int h2 = StringDecoder.nextSeed();
            if ((h2 * 3) % h2 != 0) {
                str = XorStrings.valueOf(str, 59, 53);
            }
            return this.intent.getIntExtra(StringDecoder.decode(37, 1, str), 0);
        }
        return null;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // The header marks where the object starts so finishObjectHeader can fill in its length.
        // false means nothing is written for a null intent, and id 1 must match the Field and
        // Param annotations.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.intent, i2, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
