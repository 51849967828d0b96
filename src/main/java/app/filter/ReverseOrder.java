/*
 * Returns field's compareWith with entry as argument, so the two stores swap roles.
 */
package app.filter;

import app.eval.EvalNode;

import app.entries.AbstractEntryStore;

public final class ReverseOrder extends EvalNode {
    @Override
    public final int compare(AbstractEntryStore entry, AbstractEntryStore field) {
        return field.compareWith(entry);
    }
}
