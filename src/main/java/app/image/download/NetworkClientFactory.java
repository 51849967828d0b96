/*
 * Supplies a newly built HTTP client on each invoke, with its timeout and default request limits
 * both set to 20000 milliseconds, which is 20 seconds.
 */
package app.image.download;

import java.util.concurrent.TimeUnit;

import app.frames.HttpClient;

import kotlin.jvm.functions.Function0;

public final class NetworkClientFactory implements Function0 {

    @Override
    public final Object invoke() {
        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.timeout(20000L, timeUnit);
        builder.defaultRequestDefaults(20000L, timeUnit);

        return builder.build();
    }
}
