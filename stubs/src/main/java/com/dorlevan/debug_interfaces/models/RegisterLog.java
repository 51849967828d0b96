// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models;

/** A register and its value. */
public final class RegisterLog {
    public final String registerId;
    public final String value;

    public RegisterLog(String registerId, String value) {
        this.registerId = registerId;
        this.value = value;
    }
}
