package client;

/**
 * What a callbacks2.ClientFactory makes for an app.screen.ContainerScreen: the screen adds it to its layout as a
 * View (activity2.ActivityScreenFactory's result). No member of it is called.
 */
public interface ClientSession {
}
