package flags;

/** The app's feature flags word; read at start so the holder is loaded with the Application. */
public final class Flags {

    public static int value = 0;

    private Flags() {
    }
}
