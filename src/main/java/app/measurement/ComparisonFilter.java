/*
 * Base for filters on a named parameter, plus static helpers that test a number or a string
 * against a filter description and return a three-state Boolean. A null result means the filter
 * could not be applied: a flag is missing, the comparison type is 1 or unknown, a bound does not
 * parse, or a regex is invalid. xorWith applies an inverse flag to a non-null result and passes
 * null through unchanged. Subclasses answer validity, dynamic-value and type queries.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public abstract class ComparisonFilter {
    public final int filterType;
    public final String paramName;

    public Long upperBound;
    public Long lowerBound;
    public Boolean resultValue;
    public Boolean negatedResult;

    public ComparisonFilter(String paramName, int filterType) {
        this.paramName = paramName;
        this.filterType = filterType;
    }

    public abstract boolean isValidFilter();

    public abstract boolean hasDynamicValue();

    /**
     * Comparison type 2 is less than, 3 greater than, 4 equal (with optional tolerance) and 5 an
     * inclusive range; any other type gives null. Numbers are compared with compareTo, so scale is
     * ignored: 1.0 and 1.00 count as equal.
     */
    public static Boolean evaluateNumeric(BigDecimal numericValue,
                                          com.google.android.gms.internal.measurement.h1_2 numericFilter, double precision) {
        Preconditions.checkNotNull(numericFilter);
        if (!numericFilter.w()) {
            return null;
        }
        if (numericFilter.B() == 1) {
            return null;
        }
        // A range (type 5) needs two presence flags to be set; every other type needs only the
        // single-value flag.
        boolean hasOperands = numericFilter.B() == 5
                ? numericFilter.A() && numericFilter.z()
                : numericFilter.x();
        if (!hasOperands) {
            return null;
        }
        int comparisonType = numericFilter.B();
        BigDecimal low;
        BigDecimal high;
        BigDecimal exact;
        if (numericFilter.B() == 5) {
            // range comparison with a lower and an upper bound
            if (!MeasurementUtils.isNumeric(numericFilter.u()) || !MeasurementUtils.isNumeric(numericFilter.t())) {
                return null;
            }
            try {
                low = new BigDecimal(numericFilter.u());
                high = new BigDecimal(numericFilter.t());
                exact = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!MeasurementUtils.isNumeric(numericFilter.s())) {
                return null;
            }
            try {
                exact = new BigDecimal(numericFilter.s());
                low = null;
                high = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (comparisonType == 5 ? low == null : exact == null) {
            return null;
        }

        switch (comparisonType) {
            case 2:
                return numericValue.compareTo(exact) < 0;
            case 3:
                return numericValue.compareTo(exact) > 0;
            case 4:
                if (precision != 0.0D) {
                    // The tolerance is twice the precision, and both ends are exclusive. Example:
                    // exact 10 and precision 0.5 give tolerance 1, so 9.5 matches but 9 and 11 do
                    // not. new BigDecimal(double) keeps the exact binary value of the precision.
                    BigDecimal tolerance = new BigDecimal(precision).multiply(new BigDecimal(2));
                    return numericValue.compareTo(exact.subtract(tolerance)) > 0
                            && numericValue.compareTo(exact.add(tolerance)) < 0;
                }
                return numericValue.compareTo(exact) == 0;
            case 5:
                // Both ends are inclusive. With low 1 and high 5, both 1 and 5 match but 5.01 does
                // not. If low is above high, nothing matches.
                return numericValue.compareTo(low) >= 0 && numericValue.compareTo(high) <= 0;
            default:
                return null;
        }
    }

    /**
     * Type 2 is a full regex match, 3 a prefix test, 4 a suffix test, 5 a substring test, 6
     * equality and 7 membership in a list. A null value returns null before any other work.
     */
    public static Boolean evaluateString(String value, com.google.android.gms.internal.measurement.m1_2 stringFilter,
                                         AppLogger diagnostics) {
        Preconditions.checkNotNull(stringFilter);
        // Type 7 needs a non-zero list count. Every other type needs its single-value flag.
        if (value == null || !stringFilter.y() || stringFilter.z() == 1
                || !(stringFilter.z() == 7 ? stringFilter.r() != 0 : stringFilter.x())) {
            return null;
        }
        int comparisonType = stringFilter.z();
        boolean matchCase = stringFilter.v();
        String comparand;
        // Without case matching, the comparand is uppercased except for regex and list types. The
        // regex handles case through its flags, and the list items are uppercased below.
        // Locale.ENGLISH keeps the mapping independent of the device locale.
        if (!matchCase && comparisonType != 2 && comparisonType != 7) {
            comparand = stringFilter.t().toUpperCase(Locale.ENGLISH);
        } else {
            comparand = stringFilter.t();
        }

        List variables;
        if (stringFilter.r() == 0) {
            variables = null;
        } else {
            variables = stringFilter.u();
            if (!matchCase) {
                ArrayList upperCased = new ArrayList<>(variables.size());
                for (String variable : (List<String>) variables) {
                    upperCased.add(variable.toUpperCase(Locale.ENGLISH));
                }
                variables = Collections.unmodifiableList(upperCased);
            }
        }

        String pattern = comparisonType == 2 ? comparand : null;
        // For type 7 a missing or empty list gives null; for every other type a missing comparand
        // does.
        if (comparisonType == 7 ? variables == null || variables.isEmpty() : comparand == null) {
            return null;
        }
        // The value is folded the same way as the comparand. Example: type 5 with comparand "abc"
        // and value "xAbCx" compares "XABCX" with "ABC" and returns true.
        if (!matchCase && comparisonType != 2) {
            value = value.toUpperCase(Locale.ENGLISH);
        }

        switch (comparisonType) {
            case 2: {
                if (pattern == null) {
                    return null;
                }
                // 66 = CASE_INSENSITIVE | UNICODE_CASE
                int flags = matchCase ? 0 : 66;
                try {
                    // matches() requires the whole value to fit the pattern, so "ab" does not
                    // match "abc".
                    return Pattern.compile(pattern, flags).matcher(value).matches();
                } catch (PatternSyntaxException e) {
                    // An invalid pattern is logged as a warning with the pattern when diagnostics
                    // are supplied. The result is null either way.
                    if (diagnostics != null) {
                        LogWriter warnLogger = diagnostics.warnLogger;
                        int seed = XorStrings.valueOf();
                        warnLogger.logWithArg(pattern, XorStrings.valueOf(seed * 4 % seed != 0
                                ? BodyPartReference$1.startsWith(88, "")
                                : "", 81, 1));
                    }
                    return null;
                }
            }
            case 3:
                return value.startsWith(comparand);
            case 4:
                return value.endsWith(comparand);
            case 5:
                return value.contains(comparand);
            case 6:
                return value.equals(comparand);
            case 7:
                if (variables == null) {
                    return null;
                }
                // Membership uses equals on the case-folded items, so only whole-element matches
                // count.
                return variables.contains(value);
            default:
                return null;
        }
    }

    /**
     * Null stays null. Otherwise the result is true exactly when the flag differs from inverse:
     * (true, false) gives true and (true, true) gives false.
     */
    public static Boolean xorWith(Boolean flag, boolean inverse) {
        if (flag == null) {
            return null;
        }
        return flag.booleanValue() != inverse;
    }

    public abstract int getType();
}
