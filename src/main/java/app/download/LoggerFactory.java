package app.download;

import app.storage.PrefsStore;

import kotlin.jvm.functions.Function0;

public final class LoggerFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PrefsStore prefs = ConfigStore.prefsStore;
        if (prefs == null) {
            ResourceStore.cacheDirHolder.getClass();
            return new FileResourceStore(null, ResourceStore.CacheDirHolder.cacheDir);
        }
        ResourceStore.cacheDirHolder.getClass();
        return new FileResourceStore(prefs, ResourceStore.CacheDirHolder.cacheDir);
    }
}
