package delayedwork;

import app.work.ResultSink;

/** Runs work at once: DelayedWorkTracker hands it the work whose delay has passed. */
public interface Argument {
    void schedule(ResultSink... specs);
}
