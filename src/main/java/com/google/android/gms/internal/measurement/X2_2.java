package com.google.android.gms.internal.measurement;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The flag values a content provider serves, read once and read again after the provider reports a change. */
public final class X2_2 {
    private static final Map<Uri, X2_2> loaders = new HashMap<>();
    private final ContentResolver resolver;
    private final Uri uri;
    private final Runnable onChange;
    private final ContentObserver observer;
    private final Object lock = new Object();
    private volatile Map<String, String> values;

    private X2_2(ContentResolver resolver, Uri uri, Runnable onChange) {
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                synchronized (lock) {
                    values = null;
                }
                X2_2.this.onChange.run();
            }
        };
        resolver.registerContentObserver(uri, false, observer);
    }

    /** The loader of the provider at {@code uri}, or null when no provider serves it. */
    public static X2_2 a(ContentResolver resolver, Uri uri, Runnable onChange) {
        synchronized (X2_2.class) {
            X2_2 loader = loaders.get(uri);
            if (loader == null) {
                ContentProviderClient client = resolver.acquireContentProviderClient(uri);
                if (client == null) {
                    return null;
                }
                client.close();
                loader = new X2_2(resolver, uri, onChange);
                loaders.put(uri, loader);
            }
            return loader;
        }
    }

    /** The provider's values by key; empty when it can't be read. */
    public final Map<String, String> c() {
        Map<String, String> current = values;
        if (current == null) {
            synchronized (lock) {
                current = values;
                if (current == null) {
                    current = query();
                    values = current;
                }
            }
        }
        return current;
    }

    private Map<String, String> query() {
        Map<String, String> result = new HashMap<>();
        try (Cursor cursor = resolver.query(uri, new String[] {"key", "value"}, null, null, null)) {
            if (cursor == null) {
                return Collections.emptyMap();
            }
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        } catch (SecurityException | IllegalStateException e) {
            return Collections.emptyMap();
        }
        return result;
    }

    /** Forgets every loader and stops watching their providers. */
    public static void d() {
        synchronized (X2_2.class) {
            Iterator<X2_2> iterator = loaders.values().iterator();
            while (iterator.hasNext()) {
                X2_2 loader = iterator.next();
                loader.resolver.unregisterContentObserver(loader.observer);
                iterator.remove();
            }
        }
    }
}
