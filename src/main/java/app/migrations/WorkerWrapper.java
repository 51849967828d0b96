package app.migrations;

import app.work.ResultSink;

/** A unit of work that is running: the spec it runs. */
public final class WorkerWrapper {
    public final ResultSink spec;

    public WorkerWrapper(ResultSink spec) {
        this.spec = spec;
    }
}
