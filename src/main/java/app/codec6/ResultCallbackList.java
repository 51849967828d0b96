/*
 * Passes each SessionHolder to a list of callbacks in insertion order; dispatch and accept do the
 * same work.
 */
package app.codec6;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultCallbackList implements ResultCallback, EventDispatcher {
    public final ArrayList callbacks;

    public ResultCallbackList(Context context, FieldSpec fieldSpec) {
        ArrayList arrayList = new ArrayList();
        this.callbacks = arrayList;
        // Only a required FieldSpec adds a ConfiguredRequestHandler; otherwise the list stays
        // empty and accept does nothing.
        if (fieldSpec.isRequired()) {
            arrayList.add(new ConfiguredRequestHandler(context, fieldSpec));
        }
    }

    @Override
    public final void accept(SessionHolder sessionHolder) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((ResultCallback) it.next()).accept(sessionHolder);
        }
    }

    @Override
    public final void dispatch(SessionHolder event) {
        accept(event);
    }
}
