/*
 * Turns a config response into a RemoteConfig, but parse ignores both the codec and the JSON and
 * always returns the same fixed defaults.
 */
package app.remote.config;

import app.measurement.NetworkCodec;

import org.json.JSONObject;

public final class ConfigFactory implements FocusableComponent {
    /**
     * 从 JSON 解析远程配置 - 忽略服务器数据，返回默认值。
     */
    @Override
    public final RemoteConfig parse(NetworkCodec decoder, JSONObject json) {
        return createDefaultConfig(decoder);
    }
    /**
     * Builds a config that expires 3,600,000 ms after the current time, with 8 cache entries, only
     * the first flag enabled, values 10.0 and 1.2, and 60 retries.
     */
    public static RemoteConfig createDefaultConfig(NetworkCodec networkCodec) {
        return new RemoteConfig(
                System.currentTimeMillis() + 3600000L, // 1 hour from now
                new RemoteConfig.CacheConfig(8),
                new RemoteConfig.FeatureFlags(true, false, false),
                10.0,
                1.2,
                60
        );
    }
}
