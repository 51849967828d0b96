/*
 * Holds one named setting with a default value and an optional ValueProvider, and works out its
 * current value. resolve returns a non-null override as given and falls back to the default while
 * ActivityBootstrap.hashTables is null. Otherwise the main thread may only read the cached value.
 * Other threads first refresh the cached value of every flag in SettingsRegistry.registeredFlags,
 * then ask this flag's own provider directly. The static sLock serializes main-thread reads and
 * refresh writes of cachedValue across all flags.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

import app.media.ActivityBootstrap;
import app.verify.HashTables;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ConfigFlag {
    /**
     * One monitor is shared by every flag, so a refresh writing one flag's cachedValue and a
     * main-thread read of another flag never overlap.
     */
    public static final Object sLock = new Object();
    public final String key;
    public final Object defaultValue;
    public final ValueProvider supplier;
    public final Object valueLock = new Object();
    /**
     * Null until an off-main-thread refresh stores a value; while it is null, main-thread callers
     * get defaultValue.
     */
    public volatile Object cachedValue = null;

    public ConfigFlag(String key, Object defaultValue, ValueProvider supplier) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object resolve(Object override) {
        // Waits for any holder of the value lock before reading
        synchronized (this.valueLock) {
        }

        if (override != null) {
            return override;
        } else if (ActivityBootstrap.hashTables == null) {
            return this.defaultValue;
        } else {
            synchronized (sLock) {
                if (HashTables.isMainThread()) {
                    // Example: before any worker-thread call has refreshed the flags, cachedValue
                    // is null and the main thread gets defaultValue instead of calling the
                    // provider.
                    if (this.cachedValue == null) {
                        return this.defaultValue;
                    }

                    return this.cachedValue;
                }
            }

                try {
                    // Refresh the cached value of every registered flag
                    Iterator iterator = ((List)SettingsRegistry.registeredFlags).iterator();

                    while (iterator.hasNext()) {
                        ConfigFlag flag = (ConfigFlag)iterator.next();
                        if (HashTables.isMainThread()) {
                            int messageKey = DecoderSet.Codec.nextRandomKey();
                            throw new IllegalStateException(DecoderSet.Codec.xorShiftText(69, 3, messageKey * 4 % messageKey != 0 ? DVCSConstructionException$1.toString(8, "") : ""));
                        }

                        Object value = null;

                        // An IllegalStateException from a provider is swallowed, so that flag's
                        // cachedValue is overwritten with null rather than keeping its previous
                        // value.
                        try {
                            ValueProvider provider = flag.supplier;
                            if (provider != null) {
                                value = provider.get3();
                            }
                        } catch (IllegalStateException e) {
                            ;
                        }

                        Object lock = sLock;
                        synchronized (lock) {
                            flag.cachedValue = value;
                        }
                    }
                } catch (SecurityException e) {
                    ;
                }

                // The result comes from a fresh provider call, not from the cachedValue just
                // written; with no provider, or on either exception, the default is returned.
                ValueProvider provider = this.supplier;
                if (provider != null) {
                    try {
                        return provider.get3();
                    } catch (SecurityException e) {
                        ;
                    } catch (IllegalStateException e) {
                        ;
                    }
                }

                return this.defaultValue;

        }
    }
}
