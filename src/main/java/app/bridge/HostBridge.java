package app.bridge;

/** The host side of the lambda bridge: what the app lends the scripts it runs (logging, values, preferences). */
public interface HostBridge {
}
