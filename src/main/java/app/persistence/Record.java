/*
 * Plain mutable holder of a name and an untyped data object.
 */
package app.persistence;

public final class Record {
    public String name;
    public Object data;

    public Record() {
    }
}
