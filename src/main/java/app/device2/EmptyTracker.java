package app.device2;

import app.watermark.Tracker;

public final class EmptyTracker implements Tracker {

}
