/*
 * Describes a numeric field whose value is computed from an expression against a ScreenRecord,
 * plus a start and end position and a unit. evaluate turns the expression into text via
 * AppConfigUtils.encodeWithParams and parses it as a double. If parsing fails, it throws a
 * ValidationException instead. toString renders start, end, expression and unit in that order.
 */
package app.command2;

import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;
import app.error5.ValidationException;
import app.format.ObjectFormatter;
import app.screen2.ScreenRecord;
import app.text.BuilderText;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class NumericField {
    public String expression;
    public int start;
    public int end;

    public String unit;

    /**
     * Only NumberFormatException is converted. For example, if the expanded text is "12.5" the
     * result is 12.5, and if it is "abc" a ValidationException is thrown. A null from
     * encodeWithParams would make Double.parseDouble throw NullPointerException, which is not
     * caught. start, end and unit play no part in the result.
     */
    public final double evaluate(ScreenRecord screenRecord) throws ValidationException {
        String str = this.expression;
        try {
            return Double.parseDouble(AppConfigUtils.encodeWithParams(screenRecord, str, null));
        } catch (NumberFormatException e) {
            // The error message is built from the raw expression str, not the expanded text that
            // failed to parse. This means it shows what was configured rather than the substituted
            // value.
            int splitCountOf = HashSP800DRBG$1.split();
            String text = HashSP800DRBG$1.split(splitCountOf * 3 % splitCountOf == 0 ? "" : XorStrings.valueOf("", 78, 68), 2);
            int splitCountOf2 = HashSP800DRBG$1.split();
            String prefix = HashSP800DRBG$1.split(splitCountOf2 * 4 % splitCountOf2 != 0 ? SignerLocation$1.lastIndexOf("", 113) : "", 3);
            StringBuilder sb = new StringBuilder(prefix).append(str);
            int splitCountOf3 = HashSP800DRBG$1.split();
            // ObjectFormatter.finish appends a closing piece to the prefix plus expression and
            // yields the final message text.
            String message = ObjectFormatter.finish(3, splitCountOf3 * 2 % splitCountOf3 == 0 ? "" : SecP192K1Field$1.endsWith("", 7, 44), sb);
            throw new ValidationException(text, message);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        int endsWith = SecP192K1Field$1.endsWith();
        // The four labels come from SecP192K1Field$1.endsWith, each with a count and a number, and
        // the unit is passed last to BuilderText.finishString.
        StringBuilder append = sb.append(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? HashSP800DRBG$1.split("", 33) : "", 4, 78));
        append.append(this.start);
        int endsWith2 = SecP192K1Field$1.endsWith();
        StringBuilder append2 = append.append(SecP192K1Field$1.endsWith(endsWith2 * 5 % endsWith2 != 0 ? DecryptingIdSource.decryptString(41, 103, "") : "", 3, 37));
        append2.append(this.end);
        int endsWith3 = SecP192K1Field$1.endsWith();
        StringBuilder append3 = append2.append(SecP192K1Field$1.endsWith(endsWith3 * 5 % endsWith3 == 0 ? "" : XorStrings.valueOf("", 103, 100), 5, 77));
        append3.append(this.expression);
        int endsWith4 = SecP192K1Field$1.endsWith();
        return BuilderText.finishString(append3.append(SecP192K1Field$1.endsWith(endsWith4 * 3 % endsWith4 != 0 ? StringDecoder.decode(83, 58, "") : "", 2, 71)), this.unit, "");
    }
}
