// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the debug console it
// feeds cannot be had here, so what the app hands it is written to the device log (logcat).
package com.dorlevan.debug_interfaces.array;

public interface VTDebugArrayManager {
    default VTArrayHistoryWriter getArrayHistoryWriter() {
        return new VTArrayHistoryWriter() {
        };
    }
}
