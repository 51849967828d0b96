/*
 * Declares callbacks for a dispatch with a concurrent map of values, an error, a keyed result and
 * a named start.
 */
package app.expression.lookup;

import java.util.concurrent.ConcurrentMap;

public interface EventHandler {
    void onDispatch(String name, ConcurrentMap<String, String> values, LogLevel2 level);

    void onError(Throwable error, LogLevel3 level);

    void onResult(String key, String result);

    void onStart(String name);
}
