package cache;

/** The calls of a cache step (a Vector of commands, run in order). */
public final class AsyncScreen {
    public Object commands;
}
