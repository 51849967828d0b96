package app.cache;

import java.util.HashMap;
import java.util.Map;

/** The keys of one segment of the disk cache; keys and values are trimmed and cut to the segment's length. */
public final class ImageCallback {
    public final Map<String, String> values = new HashMap<>();
    public final int maxLength;

    public ImageCallback(int maxLength) {
        this.maxLength = maxLength;
    }

    private String sanitize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }

    /** Sets the key's value; false when the key is absent or the value is unchanged. */
    public synchronized boolean set(String key, String value) {
        String name = sanitize(key);
        if (name == null) {
            return false;
        }
        String text = value == null ? "" : sanitize(value);
        if (text.equals(values.get(name))) {
            return false;
        }
        values.put(name, text);
        return true;
    }
}
