/*
 * Plain data holder for a marked, labelled piece of text with a tag and bounds. toString writes
 * marker, label, text and tag, in that order, each after a separator produced at run time.
 */
package app.command2;

import app.measurement.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import app.codec6.DecryptingIdSource;

public final class Record {
    public char marker;

    public String label;

    public Badge tag;

    public String text;

    public Triplet bounds;

    @Override
    public final String toString() {
        int guard;
        StringBuilder e = new StringBuilder(XorStrings.valueOf((guard = XorStrings.valueOf()) * 3 % guard != 0 ? DecryptingIdSource.decryptString(54, 66, "") : "", 111, 3)).append(this.marker);
        e = e.append(XorStrings.valueOf((guard = XorStrings.valueOf()) * 3 % guard != 0 ? DecryptingIdSource.decryptString(21, 102, "") : "", 80, 3)).append(this.label);
        e = e.append(XorStrings.valueOf((guard = XorStrings.valueOf()) * 5 % guard != 0 ? SecP192K1Field$1.endsWith("", 29, 56) : "", 100, 3)).append(this.text);
        // tag is printed through its own toString, or as "null" when unset. bounds does not appear
        // in the output, and the final empty append adds nothing.
        return e.append(XorStrings.valueOf((guard = XorStrings.valueOf()) * 4 % guard != 0 ? StringDecoder.decode(63, 79, "") : "", 41, 3)).append(this.tag).append("").toString();
    }
}
