package app.watermark;

/** Follows the images a watermark is put on; EmptyTracker follows none. */
public interface Tracker {
}
