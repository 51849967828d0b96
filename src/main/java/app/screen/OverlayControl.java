package app.screen;

/** The capture overlay as the runnables posted to the UI thread see it (DocumentOverlay implements it). */
public interface OverlayControl {
    void clearLightSpots();
}
