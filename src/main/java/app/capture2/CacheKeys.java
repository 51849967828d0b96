package app.capture2;

import app.events4.ReadHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One document capture requested by a screen: its parameters (read by {@link Key}), the capture
 * handler holding the document ids and the captured data, the names under which the captured
 * sides are cached, the results handed back to the screen (by {@link ResultField}) and the
 * listener told the outcome. CaptureResultDispatcher reports a failure code through the listener;
 * sydevio.SydeVioHandler caches the sides and fills the results.
 */
public final class CacheKeys {
    /** Positions of the capture parameters. */
    public enum Key {
        DOCUMENT_ID,
        DOCUMENT_IDS
    }

    /** Positions of the cache names of the captured sides. */
    public enum CacheKey {
        FRONT_IMAGE,
        BACK_IMAGE
    }

    /** Positions of the values handed back to the screen. */
    public enum ResultField {
        FRONT_IMAGE,
        MIDDLE,
        BACK_IMAGE
    }

    /** Told how the capture ended: a failure code, or the results. */
    public interface Listener {
        void onResult(int code);

        void onSuccess(List<String> results);
    }

    public final List<String> params;
    public final ReadHandler captureHandler;
    public final Listener listener;
    public final ArrayList<String> cacheKeys;
    public final ArrayList<String> results;
    /** The captured sides, by cache name. */
    public final Map<String, byte[]> cached = new HashMap<>();

    public CacheKeys(List<String> params, ArrayList<String> cacheKeys, ReadHandler captureHandler, Listener listener) {
        this.params = params;
        this.cacheKeys = cacheKeys;
        this.captureHandler = captureHandler;
        this.listener = listener;
        this.results = new ArrayList<>(Collections.nCopies(ResultField.values().length, ""));
    }

    public void cache(String key, byte[] data) {
        cached.put(key, data);
    }
}
