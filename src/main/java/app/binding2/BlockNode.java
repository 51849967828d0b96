package app.binding2;

import app.entries.BufferedTextReader;
import app.session8.SessionController;

/**
 * A step of a device session's step sequence. The steps read their own fields, in order, from {@link #reader}
 * when they are built; {@link #execute} runs the step, sets the session's next step and answers whether the
 * sequence goes on.
 */
public abstract class BlockNode {
    /** What the blocks being built read their fields from (set by whoever builds them). */
    public static BufferedTextReader reader;

    /** The version the block was written for, and the length of its record. */
    public int blockVersion;
    public int recordLength;

    public abstract boolean execute(SessionController session);
}
