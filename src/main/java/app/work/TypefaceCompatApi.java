package app.work;

import app.eval.EvalNode;

import app.entries.AbstractEntryStore;

public final class TypefaceCompatApi extends EvalNode {
    public static final TypefaceCompatApi INSTANCE = new TypefaceCompatApi();

    // The plain order of the two values (ReverseOrder compares them the other way round).
    @Override
    public final int compare(AbstractEntryStore entry, AbstractEntryStore field) {
        return entry.compareWith(field);
    }
}
