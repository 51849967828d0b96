package session;

/** The session counter; read at start so the holder is loaded with the Application. */
public final class SessionHolder {

    public static int value = 0;

    private SessionHolder() {
    }
}
