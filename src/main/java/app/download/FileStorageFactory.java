/*
 * Function0 factory that wraps the ResourceStore.cacheDir path in a File and returns a new
 * CacheFile for it.
 */
package app.download;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileStorageFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ResourceStore.CacheDirHolder.getClass();
        String str = ResourceStore.cacheDir;
        return new CacheFile(new File(str));
    }
}
