/*
 * Writes a Settings object into an AttributeWriter under seven fixed attribute keys. The keys are
 * built once in the static block. encode casts its two arguments and writes one field per key in a
 * set order. INSTANCE is a shared instance, and the class keeps no per-call state.
 */
package app.device3;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.measurement.ConstantTable;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SettingsSerializer implements Codec {
    public static final AttributeKey FIRST_KEY;
    public static final AttributeKey SECOND_KEY;
    public static final AttributeKey THIRD_KEY;
    public static final AttributeKey FOURTH_KEY;
    public static final AttributeKey FIFTH_KEY;
    public static final AttributeKey SIXTH_KEY;
    public static final AttributeKey SEVENTH_KEY;
    /**
     * Static initialisers run in textual order, so INSTANCE is created before the static block
     * assigns the keys. This is fine only because construction does not touch the keys.
     */
    public static final SettingsSerializer INSTANCE = new SettingsSerializer();

    // Each key name is decoded from an obfuscated string.
    static {
        int typeCodeVa = XorStrings.valueOf();
        FIRST_KEY = AttributeKey.of(XorStrings.valueOf(typeCodeVa * 4 % typeCodeVa != 0 ? AppConfigUtils.xorShiftText(19, 49, "") : "", 75, 3));
        int typeCodeVa2 = XorStrings.valueOf();
        SECOND_KEY = AttributeKey.of(XorStrings.valueOf(typeCodeVa2 * 4 % typeCodeVa2 != 0 ? ConstantTable.xorChars(35, 64, "") : "", 84, 3));
        int typeCodeVa3 = XorStrings.valueOf();
        THIRD_KEY = AttributeKey.of(XorStrings.valueOf(typeCodeVa3 * 5 % typeCodeVa3 == 0 ? "" : HashSP800DRBG$1.split("", 92), 88, 5));
        int typeCodeVa4 = XorStrings.valueOf();
        FOURTH_KEY = AttributeKey.of(XorStrings.valueOf(typeCodeVa4 * 4 % typeCodeVa4 == 0 ? "" : ConstantTable.xorChars(96, 49, ""), 69, 2));
        int typeCodeVa5 = XorStrings.valueOf();
        FIFTH_KEY = AttributeKey.of(XorStrings.valueOf(typeCodeVa5 * 3 % typeCodeVa5 != 0 ? ConstantTable.xorChars(61, 57, "") : "", 52, 3));
        int typeCodeVa6 = XorStrings.valueOf();
        SIXTH_KEY = AttributeKey.of(XorStrings.valueOf(typeCodeVa6 * 3 % typeCodeVa6 == 0 ? "" : DVCSConstructionException$1.toString(98, ""), 119, 3));
        int collectionVa = XorStrings.valueOf();
        SEVENTH_KEY = AttributeKey.of(XorStrings.valueOf(collectionVa * 4 % collectionVa == 0 ? "" : DVCSConstructionException$1.toString(25, ""), 41, 4));
    }

    @Override
    public void encode(Object value, Object output) {
        // Both casts throw ClassCastException if the arguments are not a Settings and an
        // AttributeWriter.
        Settings settings = (Settings) value;
        AttributeWriter writer = (AttributeWriter) output;
        writer.putObject(FIRST_KEY, settings.first);
        writer.putObject(SECOND_KEY, settings.second);
        // third is written as an int and fourth as a long. The other five go through putObject, so
        // their encoding is left to the writer.
        writer.putInt(THIRD_KEY, settings.third);
        writer.putLong(FOURTH_KEY, settings.fourth);
        writer.putObject(FIFTH_KEY, settings.fifth);
        writer.putObject(SIXTH_KEY, settings.sixth);
        // A new Settings field is serialized only if it gets its own AttributeKey here and a
        // matching put call.
        writer.putObject(SEVENTH_KEY, settings.seventh);
    }
}
