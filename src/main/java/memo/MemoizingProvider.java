package memo;

import app.measurement.ValueProvider;

/** Asks its delegate once and hands back that value from then on. */
public class MemoizingProvider<T> implements ValueProvider {
    public volatile ValueProvider delegate;
    private volatile boolean initialized;
    private Object value;

    @Override
    public Object get3() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get3();
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}
