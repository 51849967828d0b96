package app.measurement;

/**
 * The daily counters of an app on one rotation day: events logged, public events, conversions, special events,
 * realtime events, error events and the day's total count.
 */
public final class CounterRow {
    public long count;
    public long dailyEvents;
    public long dailyPublicEvents;
    public long dailyConversions;
    public long dailySpecialEvents;
    public long dailyRealtime;
    public long dailyErrors;
}
