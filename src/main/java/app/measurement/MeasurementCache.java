/*
 * An LRU cache of at most 20 entries whose misses are filled by create from the owner's stored
 * configuration. When the blob config setting is on, create looks up the key's blob in the store.
 * It parses and registers that blob, then returns the owner cache's entry for the key. Otherwise
 * create works from an already loaded config with a non-zero r() value, registering it or loading
 * it before the same lookup. A null result leaves nothing cached, as LruCache stores nothing for a
 * null from create.
 */
package app.measurement;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.Q_2;

import java.util.Map;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class MeasurementCache extends LruCache {
    public final DatabaseAccess owner;

    public MeasurementCache(DatabaseAccess owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        String str = (String) key;
        // A null or empty key is rejected before the store or configs are touched.
        Preconditions.checkNotEmpty(str);
        DatabaseAccess owner = this.owner;
        if (((AppMeasurement) owner.context.appContext).eventStore.evalBoolean(null, SettingsRegistry.BLOB_CONFIG_CACHE)) {
            owner.ensureReady();
            Preconditions.checkNotEmpty(str);
            MeasurementStore store = owner.context.database;
            AppContext2.assertInitialized(store);
            CachedValue rawValue = store.findBlob(str);
            // No stored blob for the key means a cache miss with nothing cached.
            if (rawValue == null) {
                return null;
            }
            AppLogger logger = ((AppMeasurement) owner.context.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter verboseLogger = logger.verboseLogger;
            int seed = DVCSConstructionException$1.toString_2();
            verboseLogger.logWithArg(str, DVCSConstructionException$1.toString(2,
                    seed * 4 % seed == 0 ? ""
                    : ConstantTable.xorChars(82, 92, "")));
            // The result is whatever owner.cache holds for the key after registration, read
            // through a snapshot copy. If no entry is there, the result is null.
            owner.registerListeners(str, owner.parseConfig(str, rawValue.data));
            LruCache cache = owner.cache;
            Map map = cache.snapshot();
            return (Q_2) map.get(str);
        }
        owner.ensureReady();
        Preconditions.checkNotEmpty(str);
        if (!TextUtils.isEmpty(str)) {
            D1_2 config = (D1_2) owner.configs.get(str);
            // A missing config, or one whose r() is 0, falls through to null.
            if (config != null && config.r() != 0) {
                Map configs = owner.configs;
                // registerListeners is used only when the map still holds a non-null config for
                // the key; otherwise ensureLoaded is called instead.
                if (configs.containsKey(str) && configs.get(str) != null) {
                    owner.registerListeners(str, (D1_2) configs.get(str));
                } else {
                    owner.ensureLoaded(str);
                }
                LruCache cache = owner.cache;
                Map map = cache.snapshot();
                return (Q_2) map.get(str);
            }
        }
        return null;
    }
}
