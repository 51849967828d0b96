package memo;

import java.io.Serializable;

import app.measurement.ValueProvider;

/** A {@link MemoizingProvider} over a serializable delegate. */
public final class SerializableMemoizingProvider<T> extends MemoizingProvider<T> implements Serializable {

    public SerializableMemoizingProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }
}
