package app.errors;

/** Passes on unchecked throwables as they are. */
public class SessionMessage {

    /** Throws the throwable itself when it is a RuntimeException or an Error; otherwise returns. */
    public static void throwIfUnchecked(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }
}
