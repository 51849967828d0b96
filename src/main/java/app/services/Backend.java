package app.services;

/**
 * The service backend that the service locator hands out to AppLauncher; AppLauncher only checks that one is set,
 * no member of it is called.
 */
public interface Backend {
}
