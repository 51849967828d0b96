/*
 * Function0 factory that returns a new TimelineDelegate wrapping the RequestFactory value from
 * ConfigStore.requestFactory.
 */
package app.download;

import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new TimelineDelegate((RequestFactory) ConfigStore.requestFactory.getValue());
    }
}
