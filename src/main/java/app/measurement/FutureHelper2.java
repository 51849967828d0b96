package app.measurement;

import java.util.function.Function;

/**
 * The registration time of a queued address: the pending registrations are taken oldest first.
 */
public final class FutureHelper2 implements Function<AppKey, Long> {
    @Override
    public final Long apply(AppKey key) {
        return key.timestamp;
    }
}
