package app.core;

import java.util.concurrent.Executor;

/** The shared executor that CallableRunner submits to: it runs work on the runner's background thread. */
public final class AnnotationLookup {
    public static final Executor executor = command -> CallableRunner.getInstance().handler.post(command);

    private AnnotationLookup() {
    }
}
