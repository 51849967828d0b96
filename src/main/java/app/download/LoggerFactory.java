/*
 * Function0 factory that builds a FileResourceStore from the preferences in ConfigStore.prefsStore
 * and the ResourceStore.cacheDir path.
 */
package app.download;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class LoggerFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SharedPreferences prefs = ConfigStore.prefsStore;
        // When ConfigStore holds no SharedPreferences, the store is still built, with null passed
        // in place of the preferences.
        if (prefs == null) {
            ResourceStore.CacheDirHolder.getClass();
            return new FileResourceStore(null, ResourceStore.cacheDir);
        }
        ResourceStore.CacheDirHolder.getClass();
        return new FileResourceStore(prefs, ResourceStore.cacheDir);
    }
}
