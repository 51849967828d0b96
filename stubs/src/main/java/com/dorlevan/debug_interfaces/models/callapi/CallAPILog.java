// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models.callapi;

import java.util.List;

import com.dorlevan.debug_interfaces.models.StepLog;
import com.dorlevan.debug_interfaces.models.RegisterLog;

/** An API call step: its input and output registers. */
public final class CallAPILog {
    public final List<RegisterLog> inputs;
    public final List<RegisterLog> outputs;
    public final String id;
    public final StepLog step;

    public CallAPILog(List<RegisterLog> inputs, List<RegisterLog> outputs, String id, StepLog step) {
        this.inputs = inputs;
        this.outputs = outputs;
        this.id = id;
        this.step = step;
    }
}
