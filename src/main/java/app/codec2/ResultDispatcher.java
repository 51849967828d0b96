package app.codec2;

import app.session3.TitleProvider;

import java.util.ArrayList;
import java.util.HashMap;

/** The handlers registered with the message dispatcher: those that count values, and those registered by name. */
public final class ResultDispatcher {
    public static final ArrayList handlers = new ArrayList();
    public static final HashMap<String, TitleProvider> namedHandlers = new HashMap<>();

    private ResultDispatcher() {
    }
}
