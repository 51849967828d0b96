/*
 * Stores a contact's details in public mutable fields and renders them as one string. toString
 * chains label and value pairs in a fixed order that differs from the field order: name, email,
 * active, phone, then address.
 */
package app.command2;

import app.measurement.ConstantTable;
import app.measurement.StringDecoder;
import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;
import app.text.BuilderText;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class Contact {
    public String address;
    public boolean active;
    public String email;
    public String name;
    public String phone;

    /**
     * Every label before a value comes from ConstantTable.xorChars, which is given a small count,
     * a number and the result of a conditional; the seed for that conditional is fetched fresh
     * from ConstantTable.randomId each time.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int trimmed = ConstantTable.randomId();
        StringBuilder append = sb.append(ConstantTable.xorChars(1, 92, trimmed * 2 % trimmed != 0 ? SignerLocation$1.lastIndexOf("", 126) : ""));
        append.append(this.name);
        int trimmed2 = ConstantTable.randomId();
        StringBuilder append2 = append.append(ConstantTable.xorChars(4, 78, trimmed2 * 5 % trimmed2 == 0 ? "" : StringDecoder.decode(106, 10, "")));
        append2.append(this.email);
        int trimmed3 = ConstantTable.randomId();
        StringBuilder append3 = append2.append(ConstantTable.xorChars(1, 108, trimmed3 * 5 % trimmed3 != 0 ? BodyPartReference$1.startsWith(38, "") : ""));
        // The boolean goes through StringBuilder.append(boolean), so it appears as "true" or
        // "false".
        append3.append(this.active);
        int trimmed4 = ConstantTable.randomId();
        StringBuilder append4 = append3.append(ConstantTable.xorChars(2, 69, trimmed4 * 2 % trimmed4 == 0 ? "" : AppConfigUtils.xorShiftText(120, 55, "")));
        append4.append(this.phone);
        int trimmed5 = ConstantTable.randomId();
        // The address is the last value. BuilderText.finishString appends it and completes the
        // builder, and its result is what toString returns.
        return BuilderText.finishString(append4.append(ConstantTable.xorChars(3, 57, trimmed5 * 5 % trimmed5 == 0 ? "" : DecryptingIdSource.decryptString(76, 116, ""))), this.address, "");
    }
}
