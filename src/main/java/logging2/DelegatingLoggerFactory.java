/*
 * Hands out one DelegatingLogger per name, caching each in a map, and gives every logger the same
 * event queue and the nop mode in force when that logger was created.
 */
package logging2;

import logapi.CodecResult;
import logevents.CacheKeys;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

public final class DelegatingLoggerFactory implements ILoggerFactory {
    public final HashMap loggers = new HashMap();
    public final LinkedBlockingQueue<CacheKeys> eventQueue = new LinkedBlockingQueue<CacheKeys>();
    /**
     * Read only when a logger is first created; changing it later leaves cached loggers as they
     * were.
     */
    public boolean nopMode = false;

    @Override
    public final synchronized CodecResult getLogger(String name) {
        DelegatingLogger delegatingLogger = (DelegatingLogger) this.loggers.get(name);
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(name, this.eventQueue, this.nopMode);
            this.loggers.put(name, delegatingLogger);
        }
        return delegatingLogger;
    }
}
