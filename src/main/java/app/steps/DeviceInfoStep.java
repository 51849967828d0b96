/*
 * Fills the session event log's field map and then moves to port 15. Field 1 gets the log's
 * current count as text, field 8 copies field 7, and fields 2–6, 12, 13 and 14 are reset to "0".
 */
package app.steps;

import app.binding2.BlockNode;
import app.session8.SessionController;

public final class DeviceInfoStep extends BlockNode {
    @Override
    public final boolean execute(SessionController session) {
        int maxFrameSize = session.eventLog.currentCount();
        session.eventLog.fields.put(1, "" + maxFrameSize);
        String model = session.eventLog.fields.get(7);
        session.eventLog.fields.put(8, model);
        session.eventLog.fields.put(2, "0");
        session.eventLog.fields.put(3, "0");
        session.eventLog.fields.put(4, "0");
        session.eventLog.fields.put(5, "0");
        session.eventLog.fields.put(6, "0");
        session.eventLog.fields.put(13, "0");
        session.eventLog.fields.put(14, "0");
        session.eventLog.fields.put(12, "0");
        session.port = 15;
        return true;
    }
}
