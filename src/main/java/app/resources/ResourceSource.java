/*
 * Keeps a resource path, a Context and a font cache taken from a drawable callback. The caller's
 * cache map is used only when the callback is a View.
 */
package app.resources;

import app.assets.CacheEntry;
import app.codec6.DecryptingIdSource;
import app.logging.Logger2;
import app.measurement.StringDecoder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ResourceSource {
    public static final Object LOCK = new Object();
    public final Context context;
    public final String path;
    public final Map<String, CacheEntry> fonts;

    public ResourceSource(Drawable.Callback callback, String path, HashMap cache) {
        if (!TextUtils.isEmpty(path) && path.charAt(path.length() - 1) != '/') {
            path = path.concat("");
        }
        this.path = path;

        // If the callback is a View, its context and the caller's map are used. Otherwise a
        // message is logged, context is null and fonts is a new empty HashMap, so fonts is never
        // null.
        if (callback instanceof View) {
            Context context = ((View) callback).getContext();
            this.context = context;
            this.fonts = cache;
        } else {
            int v = StringDecoder.seed();
            Logger2.log(StringDecoder.decodeString(65, 5, (v * 2) % v != 0 ? DecryptingIdSource.decryptString(59, 20, "") : ""));
            this.fonts = new HashMap<>();
            this.context = null;
        }
    }
}
