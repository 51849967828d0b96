package app.holders;

/** One name and value of a MessageFields text form, linked to the next one in the order they were added. */
public class EntryHolder {
    public Object key;
    public Object value;
    public EntryHolder next;
}
