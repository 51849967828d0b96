// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the debug console it
// feeds cannot be had here, so what the app hands it is written to the device log (logcat).
package com.dorlevan.debug_interfaces.array;

import android.util.Log;

import java.util.Arrays;

/** Keeps the history of an array register of a module, one call per iteration. */
public interface VTArrayHistoryWriter {
    default void saveArrayHistory(String moduleType, String moduleName, int iteration, String[][] arrayHistory) {
        Log.d("VTDebug", moduleType + " " + moduleName + " #" + iteration + ": " + Arrays.deepToString(arrayHistory));
    }
}
