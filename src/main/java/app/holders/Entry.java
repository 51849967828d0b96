package app.holders;

/** An entry added to a MessageFields text form after its head. */
public final class Entry extends EntryHolder {
}
