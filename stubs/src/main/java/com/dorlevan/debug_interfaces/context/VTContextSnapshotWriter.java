// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the debug console it
// feeds cannot be had here, so what the app hands it is written to the device log (logcat).
package com.dorlevan.debug_interfaces.context;

import android.util.Log;

/** Saves a named snapshot of a screen's context. */
public interface VTContextSnapshotWriter {
    default void saveContextSnapshot(String name, String contextDescription) {
        Log.d("VTDebug", "snapshot " + name + ": " + contextDescription);
    }
}
