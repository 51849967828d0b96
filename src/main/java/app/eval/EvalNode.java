package app.eval;

import app.entries.AbstractEntryStore;

/** A comparison of two read values: 0 when it holds, else the sign or the amount by which it fails. */
public abstract class EvalNode {
    public abstract int compare(AbstractEntryStore entry, AbstractEntryStore field);
}
