/*
 * Entry store with no reserved keys; it passes its int argument straight to AbstractEntryStore.
 */
package app.entries;

public final class SimpleFieldTable extends AbstractEntryStore {
    public SimpleFieldTable(int i) {
        super(i);
    }
}
