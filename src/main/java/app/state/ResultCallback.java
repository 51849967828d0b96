/*
 * Callback that receives a ResultSink together with the current ConstraintState.
 */
package app.state;

import app.model.ResultSink;

public interface ResultCallback {

    void deliver(ResultSink sink, ConstraintState constraintState);
}
