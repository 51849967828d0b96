// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models.dump;

import java.util.List;

import com.dorlevan.debug_interfaces.models.StepLog;

/** A storage dump step. */
public final class DumpLog {
    public final List<DumpItemLog> items;
    public final String id;
    public final StepLog step;

    public DumpLog(List<DumpItemLog> items, String id, StepLog step) {
        this.items = items;
        this.id = id;
        this.step = step;
    }
}
