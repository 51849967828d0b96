/*
 * Reformats a WheelEditText as the user types, reading the host's prefix, separator, minValue and
 * maxDigits on each change. Empty text only schedules a component update. Text that fails the
 * pattern for its case is cleaned, then padded or trimmed to a digit count and grouped in threes
 * with the separator. It gets the prefix before its last minValue digits, is written back with the
 * cursor at the end, and the update is scheduled. Only onTextChanged does any work.
 */
package app.layout2;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.Codec;
import app.screen.InputFieldComponent;
import app.security.AppConfigUtils;
import app.format.ObjectFormatter;

public final class WheelTextWatcher implements TextWatcher {
    public final WheelEditText host;

    public WheelTextWatcher(WheelEditText host) {
        this.host = host;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        WheelEditText er = host;
        String prefix = er.prefix;
        String separator = er.separator;
        int minValue = er.minValue;
        // The component may be null; when present, any change marks it as user-edited before
        // validation.
        InputFieldComponent component = er.vtuiComponent;
        if (component != null) {
            component.userEdited = true;
        }
        // Pattern for minValue 0: a helper-built fragment followed by the separator quoted
        // literally, so a separator such as "." is not read as a regex wildcard.
        StringBuilder noBoxedPatternBuilder = new StringBuilder();
        int seed = BodyPartReference$1.startsWith();
        noBoxedPatternBuilder.append(BodyPartReference$1.startsWith(2,
                seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 86))).append(Pattern.quote(separator));
        int seed2 = BodyPartReference$1.startsWith();
        String noBoxedPattern = ObjectFormatter.format(1,
                seed2 * 2 % seed2 != 0 ? XorStrings.valueOf("", 2, 73) : "",
                noBoxedPatternBuilder);

        // Pattern for minValue above 0: helper-built fragments around the quoted separator and the
        // quoted prefix, plus a part added by a call that receives minValue.
        StringBuilder boxedPatternBuilder = new StringBuilder();
        int seed3 = BodyPartReference$1.startsWith();
        boxedPatternBuilder.append(BodyPartReference$1.startsWith(2,
                seed3 * 5 % seed3 == 0 ? "" : BodyPartReference$1.startsWith(93, "")));
        boxedPatternBuilder.append(Pattern.quote(separator));
        int seed4 = BodyPartReference$1.startsWith();
        boxedPatternBuilder.append(BodyPartReference$1.startsWith(1,
                seed4 * 3 % seed4 != 0 ? SecP192K1Field$1.endsWith("", 119, 109) : ""));
        boxedPatternBuilder.append(Pattern.quote(prefix));
        int seed5 = BodyPartReference$1.startsWith();
        int seed6 = com.google.android.gms.common.a_2.b(boxedPatternBuilder, 4, minValue,
                seed5 * 3 % seed5 == 0 ? "" : SecP192K1Field$1.endsWith("", 79, 33));
        String input = ObjectFormatter.format(3,
                seed6 * 3 % seed6 != 0 ? AppConfigUtils.xorShiftText(112, 64, "") : "",
                boxedPatternBuilder);

        String charData = s.toString();
        if (charData.equals("") && component != null) {
            component.scheduleUpdate();
            return;
        }
        // && binds tighter than ||, so each minValue case is checked against its own pattern; a
        // negative minValue falls in neither case and is never rewritten.
        if (minValue > 0 && !charData.matches(input) || minValue == 0 && !charData.matches(noBoxedPattern)) {
            int seed7 = BodyPartReference$1.startsWith();
            String regex = "";
            if (seed7 * 4 % seed7 != 0) {
                regex = Codec.decode(112, 54, "");
            }
            // Removes every match of a helper-built regex from the raw text before the length
            // rules run.
            String cleanedString = new StringBuilder("").append(s.toString().replaceAll(BodyPartReference$1.startsWith(1, regex), "")).toString();
            StringBuilder buffer = new StringBuilder(cleanedString);
            // Drops leading '0' characters (code 48) while more than minValue + 1 remain, keeping
            // one whole digit plus minValue trailing digits.
            while (buffer.length() > minValue + 1 && buffer.charAt(0) == 48) {
                buffer.deleteCharAt(0);
            }

            // Left-pads with '0' up to minValue + 1 characters, e.g. minValue 2 turns "5" into
            // "005".
            while (buffer.length() < minValue + 1) {
                buffer.insert(0, '0');
            }

            // Cuts characters from the end until at most maxDigits + minValue remain.
            while (buffer.length() > host.maxDigits + minValue) {
                buffer.deleteCharAt(buffer.length() - 1);
            }

            // Counts full groups of three before the last minValue + 1 characters; offset is the
            // size of the first group, 1 to 3. With minValue 2 and "1234567": (7 - 3) / 3 = 1
            // group and 4 % 3 + 1 = 2.
            int groupCount = (buffer.length() - (minValue + 1)) / 3;
            int offset = (buffer.length() - (minValue + 1)) % 3 + 1;

            WheelEditText contentDescriptionHelper = host;
            for (int i = 0; i < groupCount; i++) {
                // Each index skips the separators already inserted, so with offset 2 and a
                // one-character separator they go at 2, 6, 10; "1234567" with "," becomes
                // "12,34567".
                buffer.insert(i * (3 + separator.length()) + offset, separator);
            }

            if (!(minValue <= 0)) {
                // The prefix goes before the last minValue characters, so "12,34567" with prefix
                // "." becomes "12,345.67".
                buffer.insert(buffer.length() - minValue, contentDescriptionHelper.prefix);
            }
            // Writing the text back re-enters onTextChanged with the formatted string.
            contentDescriptionHelper.setTextKeepState(buffer.toString());
            // Places the cursor after the last character of the new text.
            Selection.setSelection(contentDescriptionHelper.getText(), buffer.toString().length());
        }

        // Every non-empty change schedules a component update, whether or not the text was
        // rewritten.
        if (component != null) {
            component.scheduleUpdate();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
