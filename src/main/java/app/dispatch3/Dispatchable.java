package app.dispatch3;

import app.encoding.NestedWriter;
import app.encoding.SessionMessage;
import app.errors.ErrorListener;

public interface Dispatchable {
    void dispatch(SessionMessage rq, NestedWriter callback, ErrorListener errorListener);
}
