// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the app's debug
// managers only implement this interface; no member of it is called.
package com.dorlevan.debug_interfaces.array;

public interface VTDebugArrayManager {
}
