// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models.branch;

import java.util.List;

import com.dorlevan.debug_interfaces.models.StepLog;

/** A branch step. */
public final class BranchLog {
    public final String input;
    public final String output;
    public final String defaultValue;
    public final List<BranchConditionLog> conditions;
    public final String id;
    public final StepLog step;

    public BranchLog(String input, String output, String defaultValue, List<BranchConditionLog> conditions, String id, StepLog step) {
        this.input = input;
        this.output = output;
        this.defaultValue = defaultValue;
        this.conditions = conditions;
        this.id = id;
        this.step = step;
    }
}
