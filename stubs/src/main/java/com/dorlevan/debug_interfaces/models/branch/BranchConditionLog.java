// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models.branch;

/** A condition of a branch step. */
public final class BranchConditionLog {
    public final String value;
    public final String operation;
    public final String type;
    public final String result;

    public BranchConditionLog(String value, String operation, String type, String result) {
        this.value = value;
        this.operation = operation;
        this.type = type;
        this.result = result;
    }
}
