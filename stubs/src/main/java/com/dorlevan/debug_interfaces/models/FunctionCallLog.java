// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models;

import java.util.List;

/** A function call of a step: method, output register and parameters. */
public final class FunctionCallLog {
    public final String method;
    public final String output;
    public final List<FunctionParamLog> params;

    public FunctionCallLog(String method, String output, List<FunctionParamLog> params) {
        this.method = method;
        this.output = output;
        this.params = params;
    }
}
