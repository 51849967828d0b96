package app.work;

import work.WorkRecord;

/** A unit of work as the foreground trackers see it: its id and generation, and whether it has constraints to track. */
public interface ResultSink extends WorkRecord {
    boolean shouldTrack();
}
