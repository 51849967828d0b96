/*
 * Callback that receives an event string, a name and a Bundle of extras.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String event, String name, Bundle extras);
}
