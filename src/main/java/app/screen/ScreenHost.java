package app.screen;

import app.screen2.ScreenRecord;

import crypto.ItemCursor;

/** An element of a screen whose expression is dispatched on that screen when its task runs (DispatchRunnable 0). */
public class ScreenHost {
    public ScreenRecord record;
    public String expression;
    public ItemCursor cursor;

    public ScreenRecord getRecord() {
        return record;
    }

    public static final class ScreenTask {
        public final ScreenHost owner;

        public ScreenTask(ScreenHost owner) {
            this.owner = owner;
        }
    }
}
