// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models;

/** A process step: its id and the step that follows. */
public final class StepLog {
    public final String stepId;
    public final Object nextStep;

    public StepLog(String stepId, Object nextStep) {
        this.stepId = stepId;
        this.nextStep = nextStep;
    }
}
