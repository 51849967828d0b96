// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the debug console it
// feeds cannot be had here, so what the app hands it is written to the device log (logcat).
package com.dorlevan.debug_interfaces.register;

import android.util.Log;

/** Keeps the history of the values a register takes. */
public interface VTRegisterHistoryWriter {
    default void saveRegisterHistory(String historyType, String registerName, String registerValue) {
        Log.d("VTDebug", historyType + " " + registerName + " = " + registerValue);
    }
}
