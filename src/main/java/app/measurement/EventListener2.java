/*
 * Callback for a single event, given its time, parameter bundle, category and type.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(long time, Bundle params, String category, String type);
}
