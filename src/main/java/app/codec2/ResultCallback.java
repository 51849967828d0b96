package app.codec2;

import java.util.List;

/** Receives the outcome of a registered handler: the names it produced, or the code it ended with. */
public interface ResultCallback {
    void finish(List<String> names);

    void sendCode(int code);
}
