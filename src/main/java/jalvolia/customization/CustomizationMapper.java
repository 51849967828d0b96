/*
 * Turns a loosely typed configuration map into the JalvoLia SDK's guidance and result-screen
 * customization objects, then hands each finished object to the shared jalvoLiaCustomization
 * instance. Every lookup key is produced at runtime by a decoder call, so key strings never appear
 * as literals. Two static helpers back the apply methods: hasNonEmptyValue decides whether an
 * entry is usable, and buildTypeface turns a nested font map into a Typeface. Each apply method
 * builds a fresh SDK object, fills only the fields whose keys are present, and installs it with a
 * single setter call at the end. The jalvoLiaCustomization field must be assigned before either
 * apply method runs.
 */
package jalvolia.customization;

import app.config9.AppComponents;

import measurement.ConstantTable;
import measurement.StringDecoder;

import app.session3.ImageLogger;

import app.security.AppConfigUtils;

import android.graphics.Color;
import android.graphics.Typeface;

import com.jalvolia.sdk.JalvoLiaCustomization;
import com.jalvolia.sdk.JalvoLiaGuidanceCustomization;
import com.jalvolia.sdk.JalvoLiaResultScreenCustomization;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import codec.Codec;

/**
 * Holds no state besides the SDK customization it writes into, so one mapper can apply guidance
 * and result-screen settings in either order, since each apply method replaces only its own
 * section.
 */
public final class CustomizationMapper {

    /**
     * The native SDK customization instance.
     */
    public JalvoLiaCustomization jalvoLiaCustomization;

    /**
     * Checks if the map contains a key whose value is a map or a non-empty string.
     *
     * @param key       The key to check.
     * @param customMap The map to verify.
     * @return True if the value is a map or a non-empty string; otherwise false.
     */
    public static boolean hasNonEmptyValue(String key, Map customMap) {
        // The containsKey test and the null test are both needed: a key that maps to null counts
        // as absent, as does a missing key.
        if (!customMap.containsKey(key) || customMap.get(key) == null) {
            // A false result makes each caller skip the field, which leaves the SDK's own default
            // in place.
            return false;
        }
        // Nested maps count as present without checking their contents, so an empty nested font
        // map passes here and is turned away later by buildTypeface.
        if (customMap.get(key) instanceof Map) {
            // Only String and Map values can pass this check; an Integer or Boolean value falls
            // through to the final false even when the key exists.
            return true;
        } else if (customMap.get(key) instanceof String) {
            // Comparing from the literal side keeps the check free of a null receiver; for
            // example, "#FF0000" gives true and "" gives false.
            return !"".equals(customMap.get(key));
        }
        // Values of any other type are treated as missing rather than converted.
        return false;
    }

    /**
     * Parses an integer value from the provided map using the given key.
     *
     * @param key       The key to retrieve the value.
     * @param customMap The map containing configuration values.
     * @return The integer value retrieved from the map.
     */
    public static int parseIntValue(String key, Map customMap) {
        // Goes through String.valueOf so that a String "12" and an Integer 12 both give 12, and
        // the Integer result is auto-unboxed into the int return type. A missing key becomes the
        // text "null" and a value like "12.5" is not an integer, so both throw
        // NumberFormatException. Callers guard with hasNonEmptyValue first, which rejects a bare
        // Integer, so in practice only String values reach this call.
        return Integer.valueOf(String.valueOf(customMap.get(key)));
    }

    /**
     * Builds a Typeface based on the provided configuration map.
     *
     * @param typefaceMap The map containing typeface configuration.
     * @return The constructed Typeface, or null if neither a name nor a known style is given.
     */
    public static Typeface buildTypeface(Map typefaceMap) {
        // A null or empty map means no font was configured, and returning null lets callers keep
        // the SDK default.
        if (typefaceMap == null || typefaceMap.isEmpty()) {
            return null;
        }

        // Configuration keys are produced at runtime by the string decoders.
        String name;
        // -1 is a sentinel meaning no recognised style; Typeface style constants are all zero or
        // positive, so it cannot clash with a real style.
        int fontStyle = -1;

        // Each decoder call gets a fresh seed, and the modulo in the guard divides by that seed,
        // so the seed source must never return zero or the lookup throws ArithmeticException.
        int nameGuard = StringDecoder.seed();
        // The presence check and the value read below decode their keys with separate calls and
        // different arguments, so a change to one key has to be matched by a change to the other.
        if (hasNonEmptyValue(StringDecoder.decode(92, 3,
                nameGuard * 4 % nameGuard == 0 ? "" : DVCSConstructionException$1.toString(66, "")), typefaceMap)) {
            int valueGuard = StringDecoder.seed();
            // String.valueOf turns whatever is stored into the family name passed to
            // Typeface.create; a nested map stored here would become its own text form.
            name = String.valueOf(typefaceMap.get(StringDecoder.decode(45, 5,
                    valueGuard * 2 % valueGuard == 0 ? "" : XorStrings.valueOf("", 100, 77))));
        } else {
            // Without a name, a typeface can still be built from a style alone on top of
            // Typeface.DEFAULT.
            name = null;
        }
        int styleGuard = StringDecoder.seed();
        // The style entry is read only when present, and its text is matched case-insensitively
        // against four decoded constants in turn: bold, bold-italic, italic, normal.
        if (hasNonEmptyValue(StringDecoder.decode(51, 1,
                styleGuard * 2 % styleGuard != 0 ? ConstantTable.decode(74, 14, "") : ""), typefaceMap)) {
            int valueGuard = StringDecoder.seed();
            // The style value is converted to text once and reused for every comparison below.
            String fontStyleText = String.valueOf(typefaceMap.get(StringDecoder.decode(74, 5,
                    valueGuard * 5 % valueGuard == 0 ? "" : HashSP800DRBG$1.split("", 2))));
            int boldGuard = StringDecoder.seed();
            // Calling equalsIgnoreCase on the decoded constant instead of on the stored text means
            // a value that was mapped to null still compares safely, as the text "null".
            if (StringDecoder.decode(45, 3,
                    boldGuard * 4 % boldGuard != 0 ? BodyPartReference$1.startsWith(111, "") : "")
                    .equalsIgnoreCase(fontStyleText)) {
                // The first match wins, and each later comparison runs only when all earlier ones
                // failed, so at most one style is assigned.
                fontStyle = Typeface.BOLD;
            } else {
                int boldItalicGuard = StringDecoder.seed();
                // Bold-italic is tested only after plain bold, and a match here yields
                // Typeface.BOLD_ITALIC.
                if (StringDecoder.decode(94, 3,
                        boldItalicGuard * 2 % boldItalicGuard != 0 ? DVCSConstructionException$1.toString(122, "") : "")
                        .equalsIgnoreCase(fontStyleText)) {
                    fontStyle = Typeface.BOLD_ITALIC;
                } else {
                    int italicGuard = StringDecoder.seed();
                    // Italic is the third choice, reached only when neither bold variant matched.
                    if (StringDecoder.decode(13, 5,
                            italicGuard * 3 % italicGuard == 0 ? "" : XorStrings.valueOf("", 39, 88))
                            .equalsIgnoreCase(fontStyleText)) {
                        fontStyle = Typeface.ITALIC;
                    } else {
                        int normalGuard = StringDecoder.seed();
                        // If even the normal comparison fails, fontStyle stays -1, which is the
                        // same outcome as having no style key at all.
                        if (StringDecoder.decode(47, 4,
                                normalGuard * 3 % normalGuard == 0 ? "" : DVCSConstructionException$1.toString(31, ""))
                                .equalsIgnoreCase(fontStyleText)) {
                            fontStyle = Typeface.NORMAL;
                        }
                    }
                }
            }
        }

        // Three outcomes: name plus style, default family plus style, or null when neither was
        // usable.
        if (name != null) {
            // A name with an unmatched or missing style falls back to Typeface.NORMAL; for
            // example, a family name with style "heavy" gives Typeface.create(name, NORMAL).
            return Typeface.create(name, fontStyle == -1 ? Typeface.NORMAL : fontStyle);
        } else if (fontStyle != -1) {
            // Only a recognised style reaches this branch, so fontStyle here is one of the four
            // Typeface constants.
            return Typeface.create(Typeface.DEFAULT, fontStyle);
        }

        // Reached when the map had entries but neither a usable name nor a recognised style, for
        // example a map holding only an unknown style word.
        return null;
    }

    /**
     * Applies the guidance customization based on the provided configuration map.
     *
     * @param source The map containing guidance customization settings.
     */
    public final void applyGuidanceCustomization(Object source) {
        // A source that is not a Map throws ClassCastException here, and a null source fails at
        // the first containsKey inside hasNonEmptyValue.
        Map map = (Map) source;
        // A new object is filled locally and installed only at the end, so an exception partway
        // through leaves the previously installed guidance customization untouched.
        final JalvoLiaGuidanceCustomization guidanceCustomization = new JalvoLiaGuidanceCustomization();

        // Customization for readyScreenHeaderTextColor.
        int readyHeaderColorGuard = SecP192K1Field$1.endsWith();
        // Every entry in this method follows one pattern: a seed feeds a guard, the guard picks
        // the decoder's first argument, and the decoded key is checked for presence before its
        // value is read with a second, separately decoded key.
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(readyHeaderColorGuard * 5 % readyHeaderColorGuard != 0
                ? Codec.decode(121, 23, "") : "", 2, 112), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException on anything else, which aborts the whole method.
            guidanceCustomization.readyScreenHeaderTextColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 5 % valueGuard == 0
                    ? "" : SignerLocation$1.lastIndexOf("", 76), 4, 4))));
        }
        // Customization for readyScreenHeaderFont.
        int readyHeaderFontGuard = SecP192K1Field$1.endsWith();
        // Font entries are expected to hold nested maps rather than strings.
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(readyHeaderFontGuard * 5 % readyHeaderFontGuard == 0
                ? "" : Codec.decode(25, 122, ""), 2, 75), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            // The cast assumes a nested map; a non-empty String stored under a font key passes the
            // presence check and then throws ClassCastException here.
            final Typeface headerFontResult = buildTypeface((Map) map.get(SecP192K1Field$1.endsWith(valueGuard * 5 % valueGuard == 0
                    ? "" : DVCSConstructionException$1.toString(76, ""), 2, 60)));
            // A null result from buildTypeface leaves the SDK's default font in place instead of
            // clearing it.
            if (headerFontResult != null) {
                guidanceCustomization.readyScreenHeaderFont = headerFontResult;
            }
        }
        // Customization for readyScreenSubtextTextColor.
        int readySubtextColorGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(readySubtextColorGuard * 2 % readySubtextColorGuard != 0
                ? HashSP800DRBG$1.split("", 81) : "", 2, 70), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.readyScreenSubtextTextColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 3 % valueGuard != 0
                    ? BodyPartReference$1.startsWith(48, "") : "", 2, 89))));
        }
        // Customization for readyScreenSubtextFont.
        int readySubtextFontGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(readySubtextFontGuard * 3 % readySubtextFontGuard == 0
                ? "" : AppConfigUtils.decode(57, 92, ""), 2, 27), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            final Typeface subtextFontResult = buildTypeface((Map) map.get(SecP192K1Field$1.endsWith(valueGuard * 2 % valueGuard == 0
                    ? "" : SignerLocation$1.lastIndexOf("", 70), 4, 85)));
            if (subtextFontResult != null) {
                guidanceCustomization.readyScreenSubtextFont = subtextFontResult;
            }
        }
        // Customization for readyScreenTextBackgroundColor.
        int readyTextBackgroundGuard = SecP192K1Field$1.endsWith();
        // The text background color uses the same parse path as the other colors, so an invalid
        // value throws rather than being skipped.
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(readyTextBackgroundGuard * 2 % readyTextBackgroundGuard != 0
                ? StringDecoder.decode(10, 96, "") : "", 2, 42), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.readyScreenTextBackgroundColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 4 % valueGuard == 0
                    ? "" : StringDecoder.decode(63, 117, ""), 2, 89))));
        }
        // Customization for retryScreenHeaderTextColor.
        int retryHeaderColorGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(retryHeaderColorGuard * 5 % retryHeaderColorGuard == 0
                ? "" : Codec.decode(35, 122, ""), 5, 25), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.retryScreenHeaderTextColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 2 % valueGuard == 0
                    ? "" : SecP192K1Field$1.endsWith("", 35, 99), 2, 97))));
        }
        // Customization for retryScreenHeaderFont.
        int retryHeaderFontGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(retryHeaderFontGuard * 4 % retryHeaderFontGuard == 0
                ? "" : Codec.decode(81, 59, ""), 2, 37), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            final Typeface retryHeaderFontResult = buildTypeface((Map) map.get(SecP192K1Field$1.endsWith(valueGuard * 5 % valueGuard != 0
                    ? Codec.decode(72, 68, "") : "", 2, 108)));
            if (retryHeaderFontResult != null) {
                guidanceCustomization.retryScreenHeaderFont = retryHeaderFontResult;
            }
        }
        // Customization for retryScreenSubtextTextColor.
        int retrySubtextColorGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(retrySubtextColorGuard * 4 % retrySubtextColorGuard == 0
                ? "" : SecP192K1Field$1.endsWith("", 98, 38), 1, 2), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.retryScreenSubtextTextColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 5 % valueGuard == 0
                    ? "" : Codec.decode(63, 125, ""), 5, 46))));
        }
        // Customization for retryScreenSubtextFont.
        int retrySubtextFontGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(retrySubtextFontGuard * 4 % retrySubtextFontGuard != 0
                ? DVCSConstructionException$1.toString(70, "") : "", 5, 71), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            final Typeface retrySubtextFontResult = buildTypeface((Map) map.get(SecP192K1Field$1.endsWith(valueGuard * 4 % valueGuard == 0
                    ? "" : ConstantTable.decode(109, 26, ""), 3, 41)));
            if (retrySubtextFontResult != null) {
                guidanceCustomization.retryScreenSubtextFont = retrySubtextFontResult;
            }
        }
        // Customization for retryScreenImageBorderColor.
        int retryImageBorderGuard = SecP192K1Field$1.endsWith();
        // Image border and oval stroke colors are parsed only when present, like every other color
        // in this method.
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(retryImageBorderGuard * 4 % retryImageBorderGuard == 0
                ? "" : DVCSConstructionException$1.toString(122, ""), 3, 79), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.retryScreenImageBorderColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 4 % valueGuard == 0
                    ? "" : BodyPartReference$1.startsWith(2, ""), 2, 32))));
        }
        // Customization for retryScreenOvalStrokeColor.
        int retryOvalStrokeGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(retryOvalStrokeGuard * 4 % retryOvalStrokeGuard != 0
                ? SecP192K1Field$1.endsWith("", 31, 19) : "", 4, 114), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.retryScreenOvalStrokeColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 3 % valueGuard == 0
                    ? "" : StringDecoder.decode(101, 76, ""), 1, 90))));
        }
        // Customization for buttonBorderColor.
        int buttonBorderColorGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonBorderColorGuard * 4 % buttonBorderColorGuard == 0
                ? "" : StringDecoder.decode(107, 17, ""), 3, 2), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.buttonBorderColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 2 % valueGuard == 0
                    ? "" : Codec.decode(77, 96, ""), 4, 18))));
        }
        // Customization for buttonBorderWidth.
        int buttonBorderWidthGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonBorderWidthGuard * 5 % buttonBorderWidthGuard != 0
                ? Codec.decode(122, 51, "") : "", 3, 56), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            // Border width goes through parseIntValue, so it must be stored as integer text such
            // as "2"; "2px" throws NumberFormatException.
            guidanceCustomization.buttonBorderWidth = parseIntValue(SecP192K1Field$1.endsWith(valueGuard * 2 % valueGuard != 0
                    ? StringDecoder.decode(50, 109, "") : "", 2, 63), map);
        }
        // Customization for buttonCornerRadius.
        int buttonCornerRadiusGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonCornerRadiusGuard * 3 % buttonCornerRadiusGuard == 0
                ? "" : DVCSConstructionException$1.toString(43, ""), 2, 119), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            // Corner radius follows the same integer rules as border width.
            guidanceCustomization.buttonCornerRadius = parseIntValue(SecP192K1Field$1.endsWith(valueGuard * 5 % valueGuard == 0
                    ? "" : XorStrings.valueOf("", 23, 91), 3, 53), map);
        }
        // Customization for buttonTextNormalColor.
        int buttonTextNormalGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonTextNormalGuard * 5 % buttonTextNormalGuard == 0
                ? "" : DVCSConstructionException$1.toString(48, ""), 4, 41), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            // The normal, highlight and disabled text colors are each read independently, so any
            // subset of the three can be overridden.
            guidanceCustomization.buttonTextNormalColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 3 % valueGuard != 0
                    ? XorStrings.valueOf("", 120, 91) : "", 4, 14))));
        }
        // Customization for buttonTextHighlightColor.
        int buttonTextHighlightGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonTextHighlightGuard * 5 % buttonTextHighlightGuard != 0
                ? ConstantTable.decode(126, 97, "") : "", 5, 44), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.buttonTextHighlightColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 4 % valueGuard != 0
                    ? SecP192K1Field$1.endsWith("", 45, 16) : "", 1, 84))));
        }
        // Customization for buttonTextDisabledColor.
        int buttonTextDisabledGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonTextDisabledGuard * 5 % buttonTextDisabledGuard == 0
                ? "" : StringDecoder.decode(92, 125, ""), 4, 49), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.buttonTextDisabledColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 5 % valueGuard == 0
                    ? "" : AppConfigUtils.decode(107, 19, ""), 5, 87))));
        }
        // Customization for buttonBackgroundNormalColor.
        int buttonBackgroundNormalGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonBackgroundNormalGuard * 2 % buttonBackgroundNormalGuard != 0
                ? AppConfigUtils.decode(98, 125, "") : "", 6, 77), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.buttonBackgroundNormalColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 4 % valueGuard != 0
                    ? XorStrings.valueOf("", 76, 39) : "", 5, 24))));
        }
        // Customization for buttonBackgroundHighlightColor.
        int buttonBackgroundHighlightGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonBackgroundHighlightGuard * 5 % buttonBackgroundHighlightGuard != 0
                ? BodyPartReference$1.startsWith(89, "") : "", 1, 62), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.buttonBackgroundHighlightColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 5 % valueGuard != 0
                    ? SignerLocation$1.lastIndexOf("", 82) : "", 3, 116))));
        }
        // Customization for buttonBackgroundDisabledColor.
        int buttonBackgroundDisabledGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonBackgroundDisabledGuard * 5 % buttonBackgroundDisabledGuard != 0
                ? BodyPartReference$1.startsWith(75, "") : "", 4, 21), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.buttonBackgroundDisabledColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 3 % valueGuard == 0
                    ? "" : StringDecoder.decode(122, 84, ""), 5, 71))));
        }
        // Customization for buttonFont.
        int buttonFontGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(buttonFontGuard * 5 % buttonFontGuard != 0
                ? StringDecoder.decode(69, 33, "") : "", 3, 2), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            // The button font reuses buildTypeface, so the nested map follows the same name and
            // style rules as the header fonts.
            final Typeface buttonFontResult = buildTypeface((Map) map.get(SecP192K1Field$1.endsWith(valueGuard * 2 % valueGuard != 0
                    ? HashSP800DRBG$1.split("", 38) : "", 4, 36)));
            if (buttonFontResult != null) {
                guidanceCustomization.buttonFont = buttonFontResult;
            }
        }
        // Customization for backgroundColors.
        int backgroundColorsGuard = SecP192K1Field$1.endsWith();
        // Despite its plural name, backgroundColors receives the single int returned by
        // Color.parseColor.
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(backgroundColorsGuard * 2 % backgroundColorsGuard == 0
                ? "" : SignerLocation$1.lastIndexOf("", 109), 1, 50), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.backgroundColors = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 5 % valueGuard != 0
                    ? SignerLocation$1.lastIndexOf("", 69) : "", 2, 64))));
        }
        // Customization for foregroundColor.
        int foregroundColorGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(foregroundColorGuard * 3 % foregroundColorGuard == 0
                ? "" : ConstantTable.decode(118, 23, ""), 5, 77), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            guidanceCustomization.foregroundColor = Color.parseColor(String.valueOf(map.get(SecP192K1Field$1.endsWith(valueGuard * 4 % valueGuard != 0
                    ? BodyPartReference$1.startsWith(45, "") : "", 5, 23))));
        }
        // Customization for headerFont.
        int headerFontGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(headerFontGuard * 5 % headerFontGuard != 0
                ? XorStrings.valueOf("", 55, 110) : "", 4, 117), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            final Typeface typeface = buildTypeface((Map) map.get(SecP192K1Field$1.endsWith(valueGuard * 2 % valueGuard != 0
                    ? SecP192K1Field$1.endsWith("", 20, 97) : "", 5, 63)));
            if (typeface != null) {
                guidanceCustomization.headerFont = typeface;
            }
        }
        // Customization for subtextFont.
        int subtextFontGuard = SecP192K1Field$1.endsWith();
        if (hasNonEmptyValue(SecP192K1Field$1.endsWith(subtextFontGuard * 3 % subtextFontGuard == 0
                ? "" : Codec.decode(2, 119, ""), 1, 92), map)) {
            int valueGuard = SecP192K1Field$1.endsWith();
            final Typeface subtextFont = buildTypeface((Map) map.get(SecP192K1Field$1.endsWith(valueGuard * 4 % valueGuard != 0
                    ? XorStrings.valueOf("", 115, 18) : "", 4, 109)));
            if (subtextFont != null) {
                guidanceCustomization.subtextFont = subtextFont;
            }
        }
        // This call is where the built guidance settings take effect, and it throws
        // NullPointerException if jalvoLiaCustomization was never assigned.
        this.jalvoLiaCustomization.setGuidanceCustomization(guidanceCustomization);
    }

    /**
     * Applies the result screen customization based on the provided configuration map.
     *
     * @param source The map containing result screen customization settings.
     */
    public final void applyResultScreenCustomization(Object source) {
        // The same cast and null rules apply here as in the guidance method.
        Map map = (Map) source;
        // Built locally and installed at the end, like the guidance object, so a failing entry
        // leaves the SDK's current result-screen settings in place.
        final JalvoLiaResultScreenCustomization resultScreenCustomization = new JalvoLiaResultScreenCustomization();

        // Customization for foregroundColor.
        int foregroundColorGuard = DVCSConstructionException$1.toString_2();
        // Unlike the guidance method, many entries here test only containsKey, so an empty or null
        // value still reaches the parser.
        if (map.containsKey(DVCSConstructionException$1.toString(4,
                foregroundColorGuard * 5 % foregroundColorGuard == 0 ? "" : Codec.decode(28, 103, "")))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            // A key mapped to null becomes the text "null", which Color.parseColor rejects with
            // IllegalArgumentException; an empty string is rejected too.
            resultScreenCustomization.foregroundColor = Color.parseColor(String.valueOf(map.get(DVCSConstructionException$1.toString(5,
                    valueGuard * 2 % valueGuard == 0 ? "" : HashSP800DRBG$1.split("", 1)))));
        }
        // Customization for backgroundColors.
        int backgroundColorsGuard = DVCSConstructionException$1.toString_2();
        // The background color entry has the same containsKey-only check, so only a missing key
        // skips it.
        if (map.containsKey(DVCSConstructionException$1.toString(2,
                backgroundColorsGuard * 4 % backgroundColorsGuard == 0 ? "" : HashSP800DRBG$1.split("", 39)))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            resultScreenCustomization.backgroundColors = Color.parseColor(String.valueOf(map.get(DVCSConstructionException$1.toString(4,
                    valueGuard * 4 % valueGuard != 0 ? DVCSConstructionException$1.toString(32, "") : ""))));
        }
        // Customization for messageFont.
        int messageFontGuard = DVCSConstructionException$1.toString_2();
        // Font and image entries use hasNonEmptyValue instead, so empty strings and nulls under
        // those keys are skipped quietly.
        if (hasNonEmptyValue(DVCSConstructionException$1.toString(3,
                messageFontGuard * 4 % messageFontGuard != 0 ? XorStrings.valueOf("", 90, 72) : ""), map)) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            // The value must be a nested map, just as for the guidance fonts.
            final Typeface typeface = buildTypeface((Map) map.get(DVCSConstructionException$1.toString(5,
                    valueGuard * 2 % valueGuard == 0 ? "" : Codec.decode(7, 112, ""))));
            // When buildTypeface returns null, messageFont keeps whatever the new SDK object
            // starts with.
            if (typeface != null) {
                resultScreenCustomization.messageFont = typeface;
            }
        }
        // Customization for activityIndicatorColor.
        int activityIndicatorColorGuard = DVCSConstructionException$1.toString_2();
        // The activity indicator color is likewise read whenever its key exists, whatever its
        // value.
        if (map.containsKey(DVCSConstructionException$1.toString(2,
                activityIndicatorColorGuard * 5 % activityIndicatorColorGuard == 0 ? "" : Codec.decode(79, 66, "")))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            resultScreenCustomization.activityIndicatorColor = Color.parseColor(String.valueOf(map.get(DVCSConstructionException$1.toString(2,
                    valueGuard * 5 % valueGuard != 0 ? AppConfigUtils.decode(22, 40, "") : ""))));
        }
        // Customization for customActivityIndicatorImage.
        int activityIndicatorImageGuard = DVCSConstructionException$1.toString_2();
        // The image value is not decoded here but handed as text to the application's image logger
        // to be resolved into an int.
        if (hasNonEmptyValue(DVCSConstructionException$1.toString(4,
                activityIndicatorImageGuard * 4 % activityIndicatorImageGuard == 0 ? "" : HashSP800DRBG$1.split("", 113)), map)) {
            // The logger is fetched from the application-wide component holder each time an image
            // entry is processed, so that holder must be set up before this method runs.
            ImageLogger imageLogger = AppComponents.instance.imageLogger;
            int valueGuard = DVCSConstructionException$1.toString_2();
            // Whatever int getIntValue returns is stored unchanged as the custom indicator image.
            resultScreenCustomization.customActivityIndicatorImage = imageLogger.getIntValue(String.valueOf(map.get(DVCSConstructionException$1.toString(3,
                    valueGuard * 2 % valueGuard != 0 ? AppConfigUtils.decode(113, 61, "") : ""))));
        }
        // Customization for customActivityIndicatorRotationInterval.
        int rotationIntervalGuard = DVCSConstructionException$1.toString_2();
        // The rotation interval has a two-step check: the key must exist, and its value must be a
        // non-empty string.
        if (map.containsKey(DVCSConstructionException$1.toString(3,
                rotationIntervalGuard * 4 % rotationIntervalGuard == 0 ? "" : SecP192K1Field$1.endsWith("", 126, 20)))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            // The value is cast to String, so a number stored here throws ClassCastException and a
            // null value throws NullPointerException on isEmpty.
            if (!((String) map.get(DVCSConstructionException$1.toString(2,
                    valueGuard * 3 % valueGuard != 0 ? StringDecoder.decode(89, 89, "") : ""))).isEmpty()) {
                int parseGuard = DVCSConstructionException$1.toString_2();
                // A non-empty value such as "500" becomes 500; text that is not an integer throws
                // NumberFormatException.
                resultScreenCustomization.customActivityIndicatorRotationInterval = parseIntValue(DVCSConstructionException$1.toString(5,
                        parseGuard * 3 % parseGuard != 0 ? XorStrings.valueOf("", 23, 39) : ""), map);
            }
        }

        // Customization for resultAnimationForegroundColor.
        int animationForegroundGuard = DVCSConstructionException$1.toString_2();
        // Animation foreground and background colors are parsed whenever their keys exist, with
        // the same null and empty-string behaviour as the other containsKey entries.
        if (map.containsKey(DVCSConstructionException$1.toString(4,
                animationForegroundGuard * 4 % animationForegroundGuard == 0 ? "" : DVCSConstructionException$1.toString(97, "")))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            resultScreenCustomization.resultAnimationForegroundColor = Color.parseColor(String.valueOf(map.get(DVCSConstructionException$1.toString(2,
                    valueGuard * 4 % valueGuard == 0 ? "" : SecP192K1Field$1.endsWith("", 56, 14)))));
        }
        // Customization for resultAnimationBackgroundColor.
        int animationBackgroundGuard = DVCSConstructionException$1.toString_2();
        // This background color entry is independent of the foreground one above, so either can be
        // set alone.
        if (map.containsKey(DVCSConstructionException$1.toString(1,
                animationBackgroundGuard * 4 % animationBackgroundGuard == 0 ? "" : BodyPartReference$1.startsWith(79, "")))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            resultScreenCustomization.resultAnimationBackgroundColor = Color.parseColor(String.valueOf(map.get(DVCSConstructionException$1.toString(5,
                    valueGuard * 2 % valueGuard != 0 ? HashSP800DRBG$1.split("", 119) : ""))));
        }
        // Customization for resultAnimationSuccessBackgroundImage.
        int successImageGuard = DVCSConstructionException$1.toString_2();
        // The success and unsuccess background images both go through the image logger, each only
        // when its value is a non-empty string or a map.
        if (hasNonEmptyValue(DVCSConstructionException$1.toString(4,
                successImageGuard * 4 % successImageGuard != 0 ? HashSP800DRBG$1.split("", 3) : ""), map)) {
            ImageLogger imageLogger = AppComponents.instance.imageLogger;
            int valueGuard = DVCSConstructionException$1.toString_2();
            // The success image int is stored as returned, with no further checking.
            resultScreenCustomization.resultAnimationSuccessBackgroundImage = imageLogger.getIntValue(String.valueOf(map.get(DVCSConstructionException$1.toString(4,
                    valueGuard * 4 % valueGuard != 0 ? XorStrings.valueOf("", 95, 23) : ""))));
        }
        // Customization for resultAnimationUnsuccessBackgroundImage.
        int unsuccessImageGuard = DVCSConstructionException$1.toString_2();
        // The unsuccess image mirrors the success image handling, with its own decoded key.
        if (hasNonEmptyValue(DVCSConstructionException$1.toString(3,
                unsuccessImageGuard * 5 % unsuccessImageGuard != 0 ? XorStrings.valueOf("", 51, 35) : ""), map)) {
            ImageLogger imageLogger = AppComponents.instance.imageLogger;
            int valueGuard = DVCSConstructionException$1.toString_2();
            resultScreenCustomization.resultAnimationUnsuccessBackgroundImage = imageLogger.getIntValue(String.valueOf(map.get(DVCSConstructionException$1.toString(3,
                    valueGuard * 4 % valueGuard != 0 ? XorStrings.valueOf("", 31, 123) : ""))));
        }
        // Customization for showUploadProgressBar.
        int progressBarGuard = DVCSConstructionException$1.toString_2();
        // The progress bar flag needs only the key to exist; its value is then read as text.
        if (map.containsKey(DVCSConstructionException$1.toString(2,
                progressBarGuard * 5 % progressBarGuard != 0 ? AppConfigUtils.decode(22, 119, "") : ""))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            // Boolean.valueOf(String) gives true only for "true" in any letter case, so "yes", "1"
            // or a null value all turn the progress bar off.
            resultScreenCustomization.showUploadProgressBar = Boolean.valueOf(String.valueOf(map.get(DVCSConstructionException$1.toString(4,
                    valueGuard * 3 % valueGuard != 0 ? DVCSConstructionException$1.toString(25, "") : ""))));
        }
        // Customization for uploadProgressTrackColor.
        int progressTrackGuard = DVCSConstructionException$1.toString_2();
        // Track and fill colors of the upload progress bar are parsed independently, with the
        // containsKey-only check.
        if (map.containsKey(DVCSConstructionException$1.toString(5,
                progressTrackGuard * 2 % progressTrackGuard == 0 ? "" : XorStrings.valueOf("", 65, 19)))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            resultScreenCustomization.uploadProgressTrackColor = Color.parseColor(String.valueOf(map.get(DVCSConstructionException$1.toString(4,
                    valueGuard * 4 % valueGuard != 0 ? StringDecoder.decode(29, 14, "") : ""))));
        }
        // Customization for uploadProgressFillColor.
        int progressFillGuard = DVCSConstructionException$1.toString_2();
        // The fill color gets no extra handling beyond the shared color parsing.
        if (map.containsKey(DVCSConstructionException$1.toString(3,
                progressFillGuard * 3 % progressFillGuard == 0 ? "" : SecP192K1Field$1.endsWith("", 37, 108)))) {
            int valueGuard = DVCSConstructionException$1.toString_2();
            resultScreenCustomization.uploadProgressFillColor = Color.parseColor(String.valueOf(map.get(DVCSConstructionException$1.toString(2,
                    valueGuard * 2 % valueGuard != 0 ? Codec.decode(96, 115, "") : ""))));
        }
        // Installing the result-screen object here replaces only that section; the guidance
        // settings installed by the other method stay as they were.
        this.jalvoLiaCustomization.setResultScreenCustomization(resultScreenCustomization);
    }
}
