package app.measurement;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.Map;

/** A batch waiting in the upload queue: its row, the batch, where it goes, with which headers and how. */
public final class EventRecord {
    public final long rowId;
    public final k2_2 payload;
    public final String address;
    public final Map properties;
    public final EventSource kind;

    public EventRecord(long rowId, k2_2 payload, String address, Map properties, EventSource kind) {
        this.rowId = rowId;
        this.payload = payload;
        this.address = address;
        this.properties = properties;
        this.kind = kind;
    }
}
