// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models.string;

import java.util.List;

import com.dorlevan.debug_interfaces.models.StepLog;
import com.dorlevan.debug_interfaces.models.FunctionCallLog;

/** A step of function calls. */
public final class StringUtilsLog {
    public final List<FunctionCallLog> functionCalls;
    public final String id;
    public final StepLog step;

    public StringUtilsLog(List<FunctionCallLog> functionCalls, String id, StepLog step) {
        this.functionCalls = functionCalls;
        this.id = id;
        this.step = step;
    }
}
