package app.screen;

/** The document capture overlay as the runnables posted to the UI thread see it. */
public interface OverlayControl {
    void clearLightSpots();
}
