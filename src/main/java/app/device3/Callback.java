/*
 * A single-method listener that receives each EventPayload passed to accept.
 */
package app.device3;

import app.net2.EventPayload;

public interface Callback {
    void accept(EventPayload event);
}
