// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models;

/** A parameter of a function call. */
public final class FunctionParamLog {
    public final String order;
    public final String value;

    public FunctionParamLog(String order, String value) {
        this.order = order;
        this.value = value;
    }
}
