package app.messaging4;

/**
 * The location requests that RequestHandler hands on: whether location is permitted, tracking, and a single fix
 * after asking for the permission.
 */
public interface LocationSource {
    boolean isConfigured();

    void startTracking(int periodSeconds, int maxAge, int maxDistance);

    void requestPermissionAndStart(int timeoutSeconds, int accuracy);
}
