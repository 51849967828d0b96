// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models.math;

import com.dorlevan.debug_interfaces.models.StepLog;

/** A math step: its expression and the register it sets. */
public final class MathLog {
    public final String input;
    public final String output;
    public final String id;
    public final StepLog step;

    public MathLog(String input, String output, String id, StepLog step) {
        this.input = input;
        this.output = output;
        this.id = id;
        this.step = step;
    }
}
