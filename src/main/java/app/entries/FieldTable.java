/*
 * Entry table whose removals can also reach a PlainWriter. The key always leaves the in-memory
 * Hashtable, and reserved keys (900–999) are additionally deleted as rows through the writer's
 * provider.
 */
package app.entries;

import app.text.PlainWriter;

import java.util.Hashtable;
import java.util.Vector;

public final class FieldTable extends ReservedRangeTable {
    public PlainWriter delegate;

    public final void removeField(int key) {
        ((Hashtable) this.table).remove(Integer.valueOf(key));
        // Reserved keys are also removed through the writer.
        if (this.isReservedField(key)) {
            PlainWriter writer = this.delegate;
            // getClass() forces a NullPointerException here when delegate is unset.
            writer.getClass();
            Vector<Integer> vector = new Vector<>();
            vector.addElement(key);
            writer.provider.deleteRows(vector);
        }
    }

    public FieldTable(int i) {
        super(i);
    }
}
