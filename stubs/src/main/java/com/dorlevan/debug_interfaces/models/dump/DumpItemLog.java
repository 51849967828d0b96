// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models.dump;

/** One item of a storage dump step. */
public final class DumpItemLog {
    public final String input;
    public final String output;
    public final String clean;
    public final String array;
    public final String image;

    public DumpItemLog(String input, String output, String clean, String array, String image) {
        this.input = input;
        this.output = output;
        this.clean = clean;
        this.array = array;
        this.image = image;
    }
}
