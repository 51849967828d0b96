package app.owner;

/** The owner named in a record; the record only holds it. */
public final class OwnerInfo {
}
