package app.tracking;

/** The tracking service registered by name in the service locator while analytics runs. */
public final class TrackingHandler {
}
