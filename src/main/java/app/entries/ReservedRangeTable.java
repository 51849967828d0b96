/*
 * Entry store base class that treats keys 900 through 999, inclusive, as reserved.
 */
package app.entries;

public abstract class ReservedRangeTable extends AbstractEntryStore {
    public ReservedRangeTable(int i) {
        super(i);
    }

    public boolean isReservedField(int i) {
        return i >= 900 && i <= 999;
    }
}
