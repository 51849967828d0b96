/*
 * Wraps text without conversion. snapshot returns it as stored, compareWith orders the other text
 * against this one lexicographically, and isReadOnly is true for any non-null text.
 */
package app.filter;

import app.entries.AbstractEntryStore;

public final class StringValue extends AbstractEntryStore {
    public StringValue(String table) {
        super(table);
    }

    @Override
    public final int compareWith(AbstractEntryStore other) {
        // The sign is that of the other text compared to this one: "b" there against "a" here
        // gives a positive value.
        String field = other.snapshot().toString();
        String entry = ((String) this.table).toString();
        return field.compareTo(entry);
    }

    @Override
    public final Object snapshot() {
        return (String) this.table;
    }

    @Override
    public final boolean isReadOnly() {
        if (((String) this.table) == null) {
            return false;
        }
        return true;
    }
}
