/*
 * Holds a badge's state in public mutable fields and renders the label, count and index as text;
 * the hidden, locked and selected flags are never part of that string.
 */
package app.command2;

import app.measurement.StringDecoder;
import app.codec6.DecryptingIdSource;
import app.text.BuilderText;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class Badge {
    public int count;
    public boolean hidden;
    public int index;
    public String label;
    public boolean locked;
    public boolean selected;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        int startsWith = BodyPartReference$1.startsWith();
        // Each value is preceded by a prefix string that BodyPartReference$1.startsWith builds
        // from a small number and the result of a conditional, so output order is label, count,
        // index.
        StringBuilder append = sb.append(BodyPartReference$1.startsWith(1, startsWith * 5 % startsWith == 0 ? "" : DecryptingIdSource.decryptString(62, 61, "")));
        append.append(this.label);
        int startsWith2 = BodyPartReference$1.startsWith();
        StringBuilder append2 = append.append(BodyPartReference$1.startsWith(4, startsWith2 * 4 % startsWith2 != 0 ? StringDecoder.decode(33, 24, "") : ""));
        append2.append(this.count);
        int startsWith3 = BodyPartReference$1.startsWith();
        StringBuilder append3 = append2.append(BodyPartReference$1.startsWith(2, startsWith3 * 3 % startsWith3 == 0 ? "" : XorStrings.valueOf("", 120, 78)));
        // BuilderText.finishString receives the builder with the index and an empty string, and
        // its result is what toString returns.
        return BuilderText.finishString(append3, this.index, "");
    }
}
