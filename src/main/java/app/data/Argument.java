package app.data;

/** A system property the emulator check reads: its name and the text its value holds, or null when any value counts. */
public final class Argument {
    public final String first;
    public final String second;

    public Argument(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
