package app.filter;

import app.eval.EvalNode;

import app.entries.AbstractEntryStore;

public final class RegexOrder extends EvalNode {
    // 0 when the second value matches the first one used as a pattern, else 1.
    @Override
    public final int compare(AbstractEntryStore entry, AbstractEntryStore field) {
        String value = field.snapshot().toString();
        return value.matches(entry.snapshot().toString()) ? 0 : 1;
    }
}
