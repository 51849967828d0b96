/*
 * Supplies a RemoveTimedTask built from two fixed-argument helpers and three values pulled from
 * injected providers. Each get call builds a new task and calls every provider again, so no
 * instance is shared between calls.
 */
package app.encoding;

import app.di.Provider2;
import app.dispatch3.DispatcherFactory;
import app.dispatch3.Dispatchable;
import app.measurement.BackoffPolicy;
import app.measurement.DbUtils;
import app.model.Model;
import app.model.ModelSource;
import app.model.Result;
import app.model.ResultSource;

public final class ModelProvider implements Provider2 {
    /**
     * encoderProvider must yield a Dispatchable, because get casts its result.
     */
    public final DispatcherFactory encoderProvider;
    public final ModelSource modelProvider;
    public final ResultSource resultProvider;

    public ModelProvider(final DispatcherFactory encoderProvider, final ModelSource modelProvider,
                         final ResultSource resultProvider) {
        this.encoderProvider = encoderProvider;
        this.modelProvider = modelProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public Object get() {
        // The providers are called in argument order. Any provider returning the wrong type makes
        // its cast throw ClassCastException before the task is built.
        return new RemoveTimedTask(
                new DbUtils(5),
                new BackoffPolicy(6),
                (Dispatchable) encoderProvider.get(),
                (Model) modelProvider.get(),
                (Result) resultProvider.get()
        );
    }
}
