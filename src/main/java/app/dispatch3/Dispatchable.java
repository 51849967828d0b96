package app.dispatch3;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Dispatchable {
    void dispatch(TransportContext rq, EventInternal callback, TransportScheduleCallback errorListener);
}
