package app.ipc;

/** Parcel state of the binder proxies: read before a proxy writes a flag that is set. */
public final class Argument {
    public static final int value = 1;

    private Argument() {
    }
}
