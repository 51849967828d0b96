/*
 * Holds one lazily created DefaultImpl shared by all callers and guarded by LOCK, plus a helper
 * that caps tag strings at 20 characters.
 */
package app.work;

public abstract class TagUtil {

    public static final Object LOCK = new Object();
    public static volatile DefaultImpl instance;

    public static final class DefaultImpl extends TagUtil {
    }

    public static TagUtil getInstance() {
        DefaultImpl current;
        synchronized (LOCK) {
            // Both the creation and the read happen under LOCK, so concurrent first calls all
            // receive the same instance.
            if (instance == null) {
                instance = new DefaultImpl();
            }
            current = instance;
        }
        return current;
    }

    public static String truncateTag(String str) {
        // A null str throws NullPointerException here.
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("");
        // Example: a 25-character tag keeps its first 20 characters, while "WorkerFactory" (13
        // characters) is kept whole.
        if (length >= 20) {
            str = str.substring(0, 20);
        }
        sb.append(str);
        return sb.toString();
    }
}
