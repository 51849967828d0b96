package app.entries.model;

/** An entry of an entry store (a register or an array of a screen), kept there under its numeric id. */
public class BaseEntry {
    public int id;

    public BaseEntry(int id) {
        this.id = id;
    }
}
