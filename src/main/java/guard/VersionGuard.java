package guard;

/** Refuses to go on when the stored version is missing or older than the one required. */
public final class VersionGuard {
    public static void reject() {
        throw new IllegalStateException();
    }
}
