/*
 * A filter that tests one property value against the j1_2 spec and records the outcome in
 * inherited fields. evaluate chooses the comparison from the value's kind. Integer and double
 * values use the spec's numeric filter. String values use its string filter, or are parsed as
 * numbers when only a numeric filter is set. A null outcome means the filter could not be applied,
 * and evaluate then returns false. Otherwise it sets resultValue, may update negatedResult, and
 * for matches whose spec has a w, x or y flag, stores the property time in lowerBound or
 * upperBound.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.G5_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.m1_2;

import java.math.BigDecimal;

import app.codec6.TextCodecs;
import app.security.DecoderSet;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class FilterCondition extends ComparisonFilter {
    /**
     * Supplies the comparison filter, the reported type and the w, x, y and z flags that evaluate
     * relies on.
     */
    public final j1_2 spec;

    public final ImageCallback evaluator;

    public FilterCondition(
            ImageCallback evaluator, String paramName, int filterType, j1_2 spec) {
        super(paramName, filterType);
        this.evaluator = evaluator;
        this.spec = spec;
    }

    /**
     * The reported type comes from spec.r(), not from the filterType passed to the constructor.
     */
    @Override
    public final int getType() {
        return this.spec.r();
    }

    @Override
    public final boolean hasDynamicValue() {
        return false;
    }

    @Override
    public final boolean isValidFilter() {
        return true;
    }

    /**
     * Returns true when an outcome was recorded or the early match applies, and false when no
     * comparison could be made. timestampOverride, when non-null, replaces the property's time;
     * sequenceTimestamp can replace it again under the rule near the end.
     */
    public final boolean evaluate(
            Long timestampOverride,
            Long sequenceTimestamp,
            C2_2 property,
            boolean alreadyMatched) {
        G5_2.a();
        AppMeasurement host = (AppMeasurement) this.evaluator.context.appContext;
        RemoteFlagReader flags = host.eventStore;
        EventDispatcher dispatcher = host.dispatcher;
        AppLogger logger = host.logger;
        // Read once here; it is used only by the sequence-timestamp rule below.
        boolean sequenceFlag = flags.evalBoolean(this.paramName, SettingsRegistry.disabledFlag);
        j1_2 spec = this.spec;
        boolean specW = spec.w();
        boolean specX = spec.x();
        boolean specY = spec.y();
        boolean anySpecFlag = specW || specX || specY;
        // A property already matched by a filter with no w, x or y flag returns true at once and
        // leaves all result fields untouched.
        if (alreadyMatched && !anySpecFlag) {
            AppMeasurement.requireInitialized(logger);
            LogWriter verboseLogger = logger.verboseLogger;
            Integer filterType = this.filterType;
            // The type is logged only when spec.z() is true; otherwise null is logged.
            Integer propertyType = spec.z() ? Integer.valueOf(spec.r()) : null;
            int seed = SignerLocation$1.lastIndexOf();
            verboseLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                    ? ""
                    : TextCodecs.decode(13, 69, ""), 5), filterType, propertyType);
            return true;
        }
        e1_2 filter = spec.s();
        // negate is applied to each comparison through xorWith.
        boolean negate = filter.w();
        Boolean result;
        // The value's kind is tested in the order I(), G(), K(), and the first true check decides
        // the branch.
        if (property.I()) {
            // An integer value needs a numeric filter (filter.y()). Without one, a warning is
            // logged and the result is null.
            if (!filter.y()) {
                AppMeasurement.requireInitialized(logger);
                LogWriter warnLogger = logger.warnLogger;
                String propertyName = dispatcher.formatName(property.w());
                int seed = SignerLocation$1.lastIndexOf();
                warnLogger.logWithArg(propertyName, SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                        ? TextCodecs.decode(18, 75, "")
                        : "", 5));
                result = null;
            } else {
                long longValue = property.t();
                h1_2 numberFilter = filter.s();
                Boolean numericResult = null;
                try {
                    // Integers are compared with zero tolerance. A NumberFormatException leaves
                    // numericResult null before negation.
                    numericResult = ComparisonFilter.evaluateNumeric(new BigDecimal(longValue), numberFilter, 0.0);
                } catch (NumberFormatException e) {}
                result = ComparisonFilter.xorWith(numericResult, negate);
            }
        } else if (property.G()) {
            if (filter.y()) {
                double doubleValue = property.r();
                h1_2 numberFilter = filter.s();
                Boolean numericResult = null;
                try {
                    // The tolerance passed is one ulp of the value; for 1.0 that is 2^-52, about
                    // 2.2e-16. NaN and infinities make the BigDecimal constructor throw, which
                    // leaves the result null.
                    numericResult = ComparisonFilter.evaluateNumeric(new BigDecimal(doubleValue), numberFilter,
                            Math.ulp(doubleValue));
                } catch (NumberFormatException e) {}
                result = ComparisonFilter.xorWith(numericResult, negate);
            } else {
                AppMeasurement.requireInitialized(logger);
                LogWriter warnLogger = logger.warnLogger;
                String propertyName = dispatcher.formatName(property.w());
                int seed = SignerLocation$1.lastIndexOf();
                warnLogger.logWithArg(propertyName, SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                        ? CharCodec.decode(97, 106, "")
                        : "", 3));
                result = null;
            }
        } else if (property.K()) {
            // A string filter takes precedence over a numeric filter for string values.
            if (filter.A()) {
                String stringValue = property.x();
                m1_2 stringFilter = filter.t();
                AppMeasurement.requireInitialized(logger);
                result = ComparisonFilter.xorWith(ComparisonFilter.evaluateString(stringValue, stringFilter, logger),
                        negate);
            } else if (!filter.y()) {
                AppMeasurement.requireInitialized(logger);
                LogWriter warnLogger = logger.warnLogger;
                String propertyName = dispatcher.formatName(property.w());
                int seed = SignerLocation$1.lastIndexOf();
                warnLogger.logWithArg(propertyName, SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                        ? XorStrings.valueOf("", 71, 103) : "", 2));
                result = null;
            } else if (MeasurementUtils.isValidName(property.x())) {
                String stringValue = property.x();
                h1_2 numberFilter = filter.s();
                Boolean numericResult;
                if (MeasurementUtils.isValidName(stringValue)) {
                    try {
                        numericResult = ComparisonFilter.evaluateNumeric(new BigDecimal(stringValue), numberFilter,
                                0.0);
                    } catch (NumberFormatException e) {
                        numericResult = null;
                    }
                } else {
                    numericResult = null;
                }
                result = ComparisonFilter.xorWith(numericResult, negate);
            } else {
                AppMeasurement.requireInitialized(logger);
                LogWriter warnLogger = logger.warnLogger;
                String propertyName = dispatcher.formatName(property.w());
                String stringValue = property.x();
                int seed = SignerLocation$1.lastIndexOf();
                warnLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                        ? DVCSConstructionException$1.toString(74, "")
                        : "", 2),
                        propertyName, stringValue);
                result = null;
            }
        } else {
            // A property of none of the three kinds gets a warning and a null result.
            AppMeasurement.requireInitialized(logger);
            LogWriter warnLogger = logger.warnLogger;
            String propertyName = dispatcher.formatName(property.w());
            int seed = SignerLocation$1.lastIndexOf();
            warnLogger.logWithArg(propertyName, SignerLocation$1.lastIndexOf(seed * 3 % seed == 0
                    ? "" : DecoderSet.decode(98, 109, ""), 5));
            result = null;
        }
        AppMeasurement.requireInitialized(logger);
        LogWriter verboseLogger = logger.verboseLogger;
        Object shownResult;
        // A null result is logged as fixed placeholder text instead of a Boolean.
        if (result == null) {
            int seed = SignerLocation$1.lastIndexOf();
            shownResult = SignerLocation$1.lastIndexOf(seed * 4 % seed != 0
                    ? SignerLocation$1.lastIndexOf("", 28) : "", 4);
        } else {
            shownResult = result;
        }
        int seed = SignerLocation$1.lastIndexOf();
        verboseLogger.logWithArg(shownResult, SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                ? TextCodecs.decode(10, 5, "")
                : "", 2));
        // No comparison was made, so false is returned and every result field keeps its previous
        // value.
        if (result == null) {
            return false;
        }
        // Set for any non-null outcome, whether the value matched or not.
        this.resultValue = Boolean.TRUE;
        // When y is set, a false result stops here: true is still returned, but negatedResult and
        // the bounds are left as they were.
        if (!specY || result) {
            // A filter that already matched overwrites negatedResult only when spec.w() is set.
            if (!alreadyMatched || spec.w()) {
                this.negatedResult = result;
            }
            // Times are recorded only for a match, when the spec has one of the flags and
            // property.J() is true.
            if (result && anySpecFlag && property.J()) {
                long time = property.u();
                if (timestampOverride != null) {
                    time = timestampOverride;
                }
                // Example: with an override of 100 and a sequence timestamp of 200, sequenceFlag
                // on, w set and x unset, time becomes 200. Without the sequence timestamp it stays
                // 100, and with neither it stays property.u().
                if (sequenceFlag && spec.w() && !spec.x() && sequenceTimestamp != null) {
                    time = sequenceTimestamp;
                }
                // When x is set the time becomes upperBound; otherwise it becomes lowerBound.
                if (spec.x()) {
                    this.upperBound = time;
                } else {
                    this.lowerBound = time;
                }
            }
        }
        return true;
    }
}
