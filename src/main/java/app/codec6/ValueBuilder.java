/*
 * Collects text, flag and count for a ValueRecord and tracks progress in the flags bit field. The
 * build method returns the record only when flags equals 3 and text is present. Otherwise it
 * gathers one message piece per missing part and throws IllegalStateException with them.
 */
package app.codec6;

import app.base.BuilderBase;
import app.measurement.ConfigurationProcessor;
import app.measurement.Strings2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ValueBuilder extends BuilderBase {
    public String text;
    public boolean flag;
    public int count;
    public byte flags;

    public final ValueRecord build() {
        // Only the exact value 3 counts as complete. For example, flags 7 has bits 0 and 1 set but
        // still falls through, and then only the leading message piece reaches the exception.
        if (this.flags == 3 && this.text != null) {
            return new ValueRecord(this.text, this.flag, this.count);
        }
        // The pieces are appended in a fixed order: missing text, then clear bit 0, then clear bit
        // 1.
        StringBuilder sb = new StringBuilder();
        if (this.text == null) {
            int lastIndexOf = SignerLocation$1.lastIndexOf();
            sb.append(SignerLocation$1.lastIndexOf(lastIndexOf * 2 % lastIndexOf != 0 ? Strings2.decode(91, 118, "") : "", 4));
        }
        // For example, with text set and flags 2, only bit 0 is clear, so exactly one piece is
        // appended before the throw.
        if ((this.flags & 1) == 0) {
            int lastIndexOf2 = SignerLocation$1.lastIndexOf();
            sb.append(SignerLocation$1.lastIndexOf(lastIndexOf2 * 3 % lastIndexOf2 == 0 ? "" : ConfigurationProcessor.xorChars(71, 49, ""), 2));
        }
        if ((this.flags & 2) == 0) {
            int lastIndexOf3 = SignerLocation$1.lastIndexOf();
            sb.append(SignerLocation$1.lastIndexOf(lastIndexOf3 * 2 % lastIndexOf3 == 0 ? "" : XorStrings.valueOf("", 116, 82), 4));
        }
        int lastIndexOf4 = SignerLocation$1.lastIndexOf();
        // The leading piece is concatenated before the collected pieces, so the message always
        // starts with it.
        throw new IllegalStateException(SignerLocation$1.lastIndexOf(lastIndexOf4 * 2 % lastIndexOf4 == 0 ? "" : SecP192K1Field$1.endsWith("", 29, 86), 1).concat(sb.toString()));
    }

    public ValueBuilder() {
        super(0);
    }
}
