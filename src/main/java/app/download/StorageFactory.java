/*
 * Function0 factory that returns a new SessionStore backed by the ResourceStore value in
 * ConfigStore.resourceStore.
 */
package app.download;

import kotlin.jvm.functions.Function0;

public final class StorageFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConfigStore store = ConfigStore.INSTANCE;
        return new SessionStore((ResourceStore) ConfigStore.resourceStore.getValue());
    }
}
