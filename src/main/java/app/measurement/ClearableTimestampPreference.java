/*
 * Keeps one value sampled from everything recorded during a period in the owner's
 * SharedPreferences, under three keys: the period's start time, a running sample count and the
 * kept value. record() starts a period through clear() when no start time is stored yet, then
 * updates the count and may replace the kept value. Both methods run their owner's worker-thread
 * check before touching the preferences.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ClearableTimestampPreference {
    public final AppPrefs owner;
    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;
    public final long timestampMillis;

    public ClearableTimestampPreference(AppPrefs settingsStore, long timestamp) {
        this.owner = settingsStore;
        int prefixSeed = SignerLocation$1.lastIndexOf();
        Preconditions.checkNotEmpty(SignerLocation$1.lastIndexOf(prefixSeed * 3 % prefixSeed == 0 ? "" : BodyPartReference$1.startsWith(33, ""), 2));
        // The timestamp must be positive, so zero or a negative value throws at construction.
        Preconditions.checkArgument(timestamp > 0);
        int firstSeed = SignerLocation$1.lastIndexOf();
        this.firstKey = SignerLocation$1.lastIndexOf(firstSeed * 4 % firstSeed == 0 ? "" : codec.TextCodec.decode(69, 103, ""), 5);
        int secondSeed = SignerLocation$1.lastIndexOf();
        this.secondKey = SignerLocation$1.lastIndexOf(secondSeed * 4 % secondSeed == 0 ? "" : codec.TextCodec.decode(116, 116, ""), 2);
        int thirdSeed = SignerLocation$1.lastIndexOf();
        this.thirdKey = SignerLocation$1.lastIndexOf(thirdSeed * 2 % thirdSeed == 0 ? "" : HashSP800DRBG$1.split("", 72), 1);
        this.timestampMillis = timestamp;
    }

    /**
     * Starts a new period: the count and the kept value are removed, and the start time is set to
     * the clock's current time.
     */
    public final void clear() {
        AppPrefs settingsStore = this.owner;
        settingsStore.checkOnWorkerThread();
        long currentTimeMillis = ((AppMeasurement) settingsStore.context).clock.currentTimeMillis();
        SharedPreferences.Editor edit = settingsStore.getPrefs().edit();
        edit.remove(this.secondKey);
        edit.remove(this.thirdKey);
        edit.putLong(this.firstKey, currentTimeMillis);
        edit.apply();
    }

    /**
     * Counts {@code count} samples of the period and keeps {@code value} with the chance of its share of them, so that
     * every sample of the period is equally likely the one kept.
     */
    public final void record(String value, long count) {
        AppPrefs settingsStore = this.owner;
        settingsStore.checkOnWorkerThread();
        // A start time of 0 means no period was ever started, so one is opened before the first
        // sample is counted.
        if (settingsStore.getPrefs().getLong(this.firstKey, 0L) == 0L) {
            clear();
        }
        if (value == null) {
            value = "";
        }
        SharedPreferences prefs = settingsStore.getPrefs();
        long total = prefs.getLong(this.secondKey, 0L);
        SharedPreferences.Editor edit = prefs.edit();
        // With no earlier samples the value is always kept and the count becomes count, for
        // example 5 after record("a", 5).
        if (total <= 0L) {
            edit.putString(this.thirdKey, value);
            edit.putLong(this.secondKey, count);
            edit.apply();
            return;
        }
        long next = total + count;
        // Masking the sign bit gives a uniform draw in 0 to Long.MAX_VALUE.
        long draw = new java.security.SecureRandom().nextLong() & Long.MAX_VALUE;
        // Example: with total 3 and count 1, next is 4 and the threshold is a quarter of the
        // range, so the value replaces the kept one about one time in four. A count of 0 gives a
        // threshold of 0, so the value is never kept, but the count is still written.
        if (draw < (Long.MAX_VALUE / next) * count) {
            edit.putString(this.thirdKey, value);
        }
        edit.putLong(this.secondKey, next);
        edit.apply();
    }
}
