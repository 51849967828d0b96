/*
 * Immutable holder for a remote configuration: an expiry time, a cache size, three feature flags,
 * two numeric tuning values and a retry count. ConfigFactory is the shown creator.
 */
package app.remote.config;

public final class RemoteConfig {
    /**
     * ConfigFactory fills this with System.currentTimeMillis plus one hour, so it is an absolute
     * time in milliseconds.
     */
    public final long expiresAt;
    public final CacheConfig cacheConfig;
    public final FeatureFlags flags;
    public final double timeoutSeconds;
    public final double backoffMultiplier;
    public final int retryCount;

    public RemoteConfig(long expiresAt, CacheConfig cacheConfig,
                        FeatureFlags flags, double timeout, double backoff, int retryCount) {
        this.expiresAt = expiresAt;
        this.cacheConfig = cacheConfig;
        this.flags = flags;
        this.timeoutSeconds = timeout;
        this.backoffMultiplier = backoff;
        this.retryCount = retryCount;
    }

    public static final class CacheConfig {
        public final int maxEntries;
        public CacheConfig(int max) { this.maxEntries = max; }
    }

    /**
     * The flags are positional: the constructor's a, b and c map to enabledA, enabledB and
     * enabledC in that order.
     */
    public static final class FeatureFlags {
        public final boolean enabledA;
        public final boolean enabledB;
        public final boolean enabledC;
        public FeatureFlags(boolean a, boolean b, boolean c) {
            this.enabledA = a; this.enabledB = b; this.enabledC = c;
        }
    }
}
