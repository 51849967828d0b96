/*
 * Routes error logs to a real delegate once one is installed and, until then, either drops them or
 * passes them to a lazily built event adapter tied to a shared queue. Whether to drop or adapt is
 * fixed by nopMode at construction. resolveDelegateMethod looks up a public method on the delegate
 * taking EventData and caches whether it exists. Loggers compare and hash by name alone.
 */
package logging2;

import app.measurement.ConstantTable;

import logapi.CodecResult;
import logevents.CacheKeys;
import logevents.EventAdapter;
import logevents.EventData;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class DelegatingLogger implements CodecResult {
    /**
     * volatile so a delegate installed by another thread is seen by the next logError call without
     * locking.
     */
    public volatile CodecResult delegate;
    /**
     * Set only when resolveDelegateMethod finds the method on the delegate's class.
     */
    public Method delegateMethod;
    /**
     * The same queue the factory hands to every logger; it becomes the event adapter's queue.
     */
    public final Queue<CacheKeys> eventQueue;
    public EventAdapter eventAdapter;
    public final boolean nopMode;
    public final String loggerName;
    /**
     * Null until the first lookup finishes, then TRUE or FALSE; the null state is what marks the
     * lookup as not yet done.
     */
    public Boolean delegateChecked;

    public DelegatingLogger(String name, LinkedBlockingQueue<CacheKeys> eventQueue, boolean nopMode) {
        this.loggerName = name;
        this.eventQueue = eventQueue;
        this.nopMode = nopMode;
    }

    @Override
    public final void logError(String message, ParseException problem) {
        // An installed delegate takes priority over both fallback paths.
        if (this.delegate != null) {
            this.delegate.logError(message, problem);
        } else {
            if (nopMode) {
                NopLogger.INSTANCE.logError(message, problem);
            } else {
                // Built on the first fallback call and reused afterwards; it points back at this
                // logger and at the shared queue.
                if (eventAdapter == null) {
                    EventAdapter adapter = new EventAdapter();
                    adapter.logger = this;
                    adapter.queue = eventQueue;
                    eventAdapter = adapter;
                }
                eventAdapter.logError(message, problem);
            }
        }
    }

    public final boolean resolveDelegateMethod() {
        // Once a lookup has finished, the cached answer is returned without further reflection.
        if (delegateChecked != null) {
            return delegateChecked;
        }
        try {
            // Requires a delegate: with delegate still null, getClass throws NullPointerException,
            // which is not caught and leaves delegateChecked null.
            Class<? extends CodecResult> delegateClass = delegate.getClass();
            int startsWith = BodyPartReference$1.startsWith();
            // getMethod finds only public methods, inherited ones included, that take a single
            // EventData argument; a missing method is recorded as FALSE instead of being thrown.
            this.delegateMethod = delegateClass.getMethod(BodyPartReference$1.startsWith(2,
                    startsWith * 5 % startsWith == 0 ? "" : ConstantTable.resolve(98, 32, "")), EventData.class);
            delegateChecked = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            delegateChecked = Boolean.FALSE;
        }
        return delegateChecked;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DelegatingLogger other = (DelegatingLogger) o;
        // Only the name decides equality, matching hashCode; delegate and mode play no part.
        if (loggerName.equals(other.loggerName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return loggerName.hashCode();
    }
}
