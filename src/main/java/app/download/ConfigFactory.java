/*
 * Function0 factory that creates a new DownloadHandler on each invoke, wired to the FileResolver
 * value from ConfigStore.fileResolver.
 */
package app.download;

import kotlin.jvm.functions.Function0;

public final class ConfigFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConfigStore store = ConfigStore.INSTANCE;
        return new DownloadHandler((FileResolver) ConfigStore.fileResolver.getValue());
    }
}
