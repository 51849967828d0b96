/*
 * Returns 1 when field compares equal to entry and 0 for any other result.
 */
package app.filter;

import app.eval.EvalNode;

import app.entries.AbstractEntryStore;

public final class NonZeroToZero extends EvalNode {
    @Override
    public final int compare(AbstractEntryStore entry, AbstractEntryStore field) {
        int result = field.compareWith(entry);
        return result != 0 ? 0 : 1;
    }
}
