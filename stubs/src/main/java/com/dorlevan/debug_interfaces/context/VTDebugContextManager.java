// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the debug console it
// feeds cannot be had here, so what the app hands it is written to the device log (logcat).
package com.dorlevan.debug_interfaces.context;

import android.util.Log;

/** Told which modules (screens) are open: one added, one removed, all removed. */
public interface VTDebugContextManager {
    default void onNewModule(String moduleName, String moduleType, int moduleId) {
        Log.d("VTDebug", "module added " + moduleId + " " + moduleName + " " + moduleType);
    }

    default void onModuleRemoved(String moduleName, String moduleType, int moduleId) {
        Log.d("VTDebug", "module removed " + moduleId + " " + moduleName + " " + moduleType);
    }

    default void onAllModulesRemoved() {
        Log.d("VTDebug", "all modules removed");
    }

    default VTContextSnapshotWriter getContextSnapshotWriter() {
        return new VTContextSnapshotWriter() {
        };
    }
}
