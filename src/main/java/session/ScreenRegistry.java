package session;

import java.util.HashMap;

import callbacks2.ClientFactory;

/** The screen factories that the activities register when they are created, by key. */
public final class ScreenRegistry {

    public static final HashMap<String, ClientFactory> factories = new HashMap<>();

    private ScreenRegistry() {
    }
}
