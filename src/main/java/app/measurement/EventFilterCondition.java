package app.measurement;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f2_2;

import java.math.BigDecimal;

/**
 * The evaluation of one event filter of an audience on a logged event: the event's count against the count filter,
 * its parameters against the parameter filters; a match records the time it happened at.
 */
public final class EventFilterCondition extends ComparisonFilter {
    public final c1_2 spec;

    public final ImageCallback evaluator;

    public EventFilterCondition(ImageCallback evaluator, String paramName, int filterType, c1_2 spec) {
        super(paramName, filterType);
        this.evaluator = evaluator;
        this.spec = spec;
    }

    @Override
    public final int getType() {
        return this.spec.s();
    }

    @Override
    public final boolean hasDynamicValue() {
        return this.spec.D();
    }

    @Override
    public final boolean isValidFilter() {
        return false;
    }

    public final boolean evaluate(Long firstTimestamp, Long lastTimestamp, b2_2 event, long eventCount,
                                  EventEntry eventEntry, boolean alreadyMatched) {
        boolean keepsTime = this.spec.B() || this.spec.D();
        if (alreadyMatched && !keepsTime) {
            return true;
        }
        Boolean result = matches(event, eventCount);
        if (result == null) {
            return false;
        }
        this.resultValue = Boolean.TRUE;
        if (!result) {
            return true;
        }
        this.negatedResult = Boolean.TRUE;
        if (keepsTime && event.J()) {
            long time = event.u();
            if (lastTimestamp != null) {
                time = lastTimestamp;
            }
            if (this.spec.B() && firstTimestamp != null) {
                time = firstTimestamp;
            }
            if (this.spec.D()) {
                this.upperBound = time;
            } else {
                this.lowerBound = time;
            }
        }
        return true;
    }

    /** Whether the event passes the filter; null when the filter cannot be evaluated on it. */
    private Boolean matches(b2_2 event, long eventCount) {
        if (!this.spec.x().isEmpty() && !this.spec.x().equals(event.x())) {
            return false;
        }
        if (this.spec.A()) {
            Boolean countResult = ComparisonFilter.evaluateNumeric(new BigDecimal(eventCount), this.spec.z(), 0.0d);
            if (countResult == null) {
                return null;
            }
            if (!countResult) {
                return false;
            }
        }
        AppLogger logger = ((AppMeasurement) this.evaluator.context.appContext).logger;
        for (Object item : this.spec.y()) {
            e1_2 filter = (e1_2) item;
            f2_2 param = null;
            for (Object value : event.y()) {
                if (((f2_2) value).w().equals(filter.u())) {
                    param = (f2_2) value;
                    break;
                }
            }
            if (param == null) {
                return false;
            }
            Boolean paramResult = null;
            try {
                if (param.L()) {
                    paramResult = filter.y() ? ComparisonFilter.evaluateNumeric(new BigDecimal(param.u()), filter.s(), 0.0d) : null;
                } else if (param.J()) {
                    double number = param.r();
                    paramResult = filter.y() ? ComparisonFilter.evaluateNumeric(new BigDecimal(number), filter.s(), Math.ulp(number)) : null;
                } else if (param.K()) {
                    double number = param.s();
                    paramResult = filter.y() ? ComparisonFilter.evaluateNumeric(new BigDecimal(number), filter.s(), Math.ulp(number)) : null;
                } else if (param.M()) {
                    if (filter.A()) {
                        paramResult = ComparisonFilter.evaluateString(param.x(), filter.t(), logger);
                    } else if (filter.y() && MeasurementUtils.isValidName(param.x())) {
                        paramResult = ComparisonFilter.evaluateNumeric(new BigDecimal(param.x()), filter.s(), 0.0d);
                    }
                }
            } catch (NumberFormatException e) {
                paramResult = null;
            }
            paramResult = ComparisonFilter.xorWith(paramResult, filter.w());
            if (paramResult == null) {
                return null;
            }
            if (!paramResult) {
                return false;
            }
        }
        return true;
    }
}
