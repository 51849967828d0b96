package app.format2;

import app.format3.ValueFormatter;

import app.measurement.StringDecoder;

import app.session3.ResponseJsonAdapter;

import numeric.DecimalParser;

import app.security.AppConfigUtils;

import app.encoding.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class NumberFormatter implements ValueFormatter {
    public HashMap replacements;
    public boolean enabled;

    @Override
    public final Mode getMode() {
        return Mode.NONE;
    }

    @Override
    public final int getMaxLength() {
        return -1;
    }

    @Override
    public final String getHint() {
        return null;
    }

    public static String normalize(final String input) {
        String value = input.replace('k', 'K');
        final int seed = DVCSConstructionException$1.toString_2();
        value = value.replaceAll(DVCSConstructionException$1.toString(1,
                seed * 4 % seed != 0
                ? SecP192K1Field$1.endsWith("", 48, 15)
                : ""), "");
        if(value.length() <= 1) {
            value = value.replaceAll("", "");
        }
        else {
            value = value.substring(0, value.length() - 1).replaceAll("", "") +
                    value.substring(value.length() - 1);
        }
        int i = value.indexOf('K');
        if (i >= 0) {
            if(i > 3) {
                final int endIndex = i + 1;
                value = value.substring(0, endIndex);
            }
            else {
                value = value.substring(0, i);
            }
        }
        if(value.length() > 9) {
            value = value.substring(0, 9);
        }
        return value;
    }

    @Override
    public final void configure(final String maskDefinition) {
        this.replacements = new HashMap();
        if(maskDefinition != null && !maskDefinition.isEmpty()) {
            final String maskDef = maskDefinition.replaceAll(" ", "");
            final String[] parts = maskDef.split("");
            for (String part : parts) {
                final String[] items = part.split("");
                String replace;
                String expression;
                if (items.length > 0) {
                    replace = items[0];
                    expression = (items.length > 1) ? items[1] : "";
                }
                else {
                    replace = "";
                    expression = "";
                }
                this.replacements.put(replace.toLowerCase(), expression.toLowerCase());
            }
        }
    }

    @Override
    public final String lookup(final String value) {
        if (this.replacements != null) {
            return (String) this.replacements.get(value);
        }
        return "";
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final FormatResult format(final InputValue input) {
        final FormatResult result = new FormatResult();
        final String str = input.isRaw ? (normalize(input.original)) :
                (input.input.isEmpty()) ? (input.original = "") : (normalize(input.input));

        enabled = true;
        String formatted = (str != null) ? str : "";

        if (formatted.length() > 1) {
            String sub = ResponseJsonAdapter.substringTrimmed(1, 0, formatted);
            if (DecimalParser.parse(sub.length(), sub) != Double.MIN_VALUE) {
                final double d = Double.valueOf(sub);
                final int seed = AppConfigUtils.seed();
                String pattern = AppConfigUtils.xorShiftText(19, 4,
                        seed * 5 % seed == 0 ? "" : StringDecoder.decode(106, 106, ""));
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                symbols.setDecimalSeparator(',');
                symbols.setGroupingSeparator('.');

                DecimalFormat formatter = new DecimalFormat(pattern, symbols);
                String formatted2 = formatter.format(d);

                sub = formatted2;
            }
            formatted = StringUtils.concat(sub, "", formatted.substring(formatted.length() - 1));
        }
        if (!formatted.isEmpty()) {
            enabled = false;
        }

        result.formatted = formatted;
        result.isEditable = enabled;
        result.isLong = str.length() >= 5;
        result.isComplete = (str.length() == 9) || str.contains("");
        result.digits = str;

        if (input.input == null || input.input.isEmpty()) {
            if (input.cursorPosition == input.original.length()) {
                result.cursor = result.formatted.length();
            }
            else {
                result.cursor = Math.min(input.cursorPosition, result.formatted.length());
            }
        }
        else {
            result.cursor = result.formatted.length();
        }

        return result;
    }
}
