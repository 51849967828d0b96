/*
 * Collects per-type filter results into two bit sets and two timestamp maps, then turns them into
 * an X1_2 message. update() folds each ComparisonFilter into the state, keyed by the filter's
 * type. toMessage() serializes the collected state together with the optional earlier filter. A
 * builder is either started empty, marked fresh, or rebuilt from stored bit sets and timestamps.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.G5_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilterStateBuilder {
    /**
     * Bit per type that update() sets to the filter's negated result, so a later false result can
     * clear it.
     */
    public final BitSet presenceBits;
    /**
     * Earlier filter restored from storage; it stays null for a fresh builder, and toMessage then
     * omits it.
     */
    public s2_2 filter;
    public final ImageCallback owner;
    public final BitSet valueBits;
    /**
     * Type to latest lower-bound time in seconds; update() only ever raises a stored value.
     */
    public final ArrayMap timestamps;
    /**
     * Type to upper-bound times in seconds, one list per type.
     */
    public final ArrayMap timestampLists;
    /**
     * True only for a builder made by the two-argument constructor; written into the message by
     * toMessage().
     */
    public final boolean fresh;
    /**
     * Key passed to the flag lookup in update(), so the dedup setting can differ per name.
     */
    public final String name;

    public FilterStateBuilder(ImageCallback outer, String name) {
        this.owner = outer;
        this.name = name;
        this.fresh = true;
        this.presenceBits = new BitSet();
        this.valueBits = new BitSet();
        this.timestamps = new ArrayMap<>();
        this.timestampLists = new ArrayMap<>();
    }

    /**
     * The bit sets and timestamp map are kept as passed, not copied, so update() changes the
     * caller's objects.
     */
    public FilterStateBuilder(ImageCallback outer, String name, s2_2 filter, BitSet presenceBits, BitSet valueBits, ArrayMap timestamps, ArrayMap singleTimestamps) {
        this.owner = outer;
        this.name = name;
        this.presenceBits = presenceBits;
        this.valueBits = valueBits;
        this.timestamps = timestamps;
        this.timestampLists = new ArrayMap<>();
        // Each stored timestamp becomes a one-element list
        for (Integer key : (Set<Integer>) singleTimestamps.keySet()) {
            List values = new ArrayList<>();
            values.add((Long) singleTimestamps.get(key));
            timestampLists.put(key, values);
        }
        this.fresh = false;
        this.filter = filter;
    }

    /**
     * Each field of the X1_2 builder is set after an n() call on that builder; the inner s2_2
     * holds the bit sets, the single timestamps and the timestamp lists.
     */
    public final X1_2 toMessage(int index) {
        W3_2 builder = X1_2.s();
        builder.n();
        X1_2.v((X1_2) builder.b, index);
        builder.n();
        X1_2.x((X1_2) builder.b, fresh);
        s2_2 currentFilter = this.filter;
        if (currentFilter != null) {
            builder.n();
            X1_2.y((X1_2) builder.b, currentFilter);
        }
        W3_2 filterBuilder = s2_2.v();
        ArrayList presenceList = MeasurementUtils.toLongArray(presenceBits);
        filterBuilder.n();
        s2_2.C((s2_2) filterBuilder.b, presenceList);
        ArrayList valueList = MeasurementUtils.toLongArray(valueBits);
        filterBuilder.n();
        s2_2.E((s2_2) filterBuilder.b, valueList);
        Map timestampMap = this.timestamps;
        ArrayList list;
        if (timestampMap == null) {
            list = null;
        } else {
            list = new ArrayList<>(timestampMap.size());
            for (Integer integer : (Set<Integer>) timestampMap.keySet()) {
                int iValue = integer;
                Long l = (Long) timestampMap.get(integer);
                // Map entries whose value is null are skipped and add no Z1_2 entry.
                if (l != null) {
                    W3_2 timestampBuilder = Z1_2.t();
                    timestampBuilder.n();
                    Z1_2.v((Z1_2) timestampBuilder.b, iValue);
                    long cLong = l;
                    timestampBuilder.n();
                    Z1_2.u((Z1_2) timestampBuilder.b, cLong);
                    list.add((Z1_2) timestampBuilder.l());
                }
            }
        }
        if (list != null) {
            filterBuilder.n();
            s2_2.B((s2_2) filterBuilder.b, list);
        }
        Map timestampListMap = this.timestampLists;
        List list2;
        // A null list map still yields an empty list, so D() is called in every case.
        if (timestampListMap == null) {
            list2 = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList<>(timestampListMap.size());
            for (Integer key : (Set<Integer>) timestampListMap.keySet()) {
                W3_2 listBuilder = u2_2.u();
                int iValue = key;
                listBuilder.n();
                u2_2.x((u2_2) listBuilder.b, iValue);
                List list3 = (List) timestampListMap.get(key);
                if (list3 != null) {
                    // Sorts the stored list in place, so the builder's own state is left in
                    // ascending order after serializing.
                    Collections.sort(list3);
                    listBuilder.n();
                    u2_2.w((u2_2) listBuilder.b, list3);
                }
                arrayList.add((u2_2) listBuilder.l());
            }
            list2 = arrayList;
        }
        filterBuilder.n();
        s2_2.D((s2_2) filterBuilder.b, list2);
        builder.n();
        X1_2.w((X1_2) builder.b, (s2_2) filterBuilder.l());
        return (X1_2) builder.l();
    }

    /**
     * Merges one comparison into the state for its type. For example, lowerBound 5999 becomes 5
     * seconds by integer division and replaces a stored 4 but not a stored 7.
     */
    public final void update(ComparisonFilter comparison) {
        int type = comparison.getType();
        if (comparison.resultValue != null) {
            valueBits.set(type, true);
        }
        Boolean negRes = comparison.negatedResult;
        if (negRes != null) {
            // Sets the bit to the boolean value itself, so a false result clears a bit set
            // earlier.
            presenceBits.set(type, negRes.booleanValue());
        }
        if (comparison.lowerBound != null) {
            Integer key = type;
            Long l = (Long) timestamps.get(key);
            long seconds = comparison.lowerBound / 1000L;
            if (l == null || seconds > l) {
                timestamps.put(key, seconds);
            }
        }
        if (comparison.upperBound != null) {
            Integer key2 = type;
            List list = (List) timestampLists.get(key2);
            if (list == null) {
                list = new ArrayList<>();
                timestampLists.put(key2, list);
            }
            // A list is emptied before the new time is added when the filter reports itself valid,
            // or when the dedup flag is on and the filter has a dynamic value.
            if (comparison.isValidFilter()) {
                list.clear();
            }
            G5_2.a();
            AppMeasurement context = (AppMeasurement) owner.context.appContext;
            RemoteFlagReader config = context.eventStore;
            ConfigFlag flag = SettingsRegistry.timestampDedupFlag;
            if (config.evalBoolean(name, flag) && comparison.hasDynamicValue()) {
                list.clear();
            }
            G5_2.a();
            // With the flag on, a time already in the list is not added again: upperBound 12500
            // gives 12, and [12] stays [12]; with it off the list becomes [12, 12].
            if (context.eventStore.evalBoolean(name, flag)) {
                Long seconds = comparison.upperBound / 1000L;
                if (!list.contains(seconds)) {
                    list.add(seconds);
                    return;
                }
            } else {
                list.add(Long.valueOf(comparison.upperBound.longValue() / 1000L));
            }
        }
    }
}
