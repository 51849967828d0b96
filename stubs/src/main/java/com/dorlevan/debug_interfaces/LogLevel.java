// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the values the app's
// DebugLogger maps its names to.
package com.dorlevan.debug_interfaces;

public enum LogLevel {
    INFO, ERROR, NULL
}
