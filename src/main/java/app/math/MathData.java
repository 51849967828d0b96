package app.math;

import app.base.ListBase;

/** Log of a math step: the expression it evaluates and the register it sets. */
public final class MathData extends ListBase {
    public String input;
    public String output;

    public MathData(Object label, Object code) {
        super(label, code);
    }
}
