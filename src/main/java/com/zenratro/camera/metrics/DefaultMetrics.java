/*
 * Builds a Metrics snapshot from raw sample lists: create stores the lists and then runs compute
 * once, which writes the derived figures into fields inherited from AbstractMetrics. Any list may
 * be null, and the figures that come from a null list are left untouched.
 */
package com.zenratro.camera.metrics;

import java.util.Date;
import java.util.List;

/**
 * Metrics computed from the samples of a session: the preview intervals between consecutive
 * frame times, the frame rates they give, and the auto focus times and results.
 */
class DefaultMetrics extends AbstractMetrics {

    private DefaultMetrics(Date from, Date until, List<Long> previewTimes, List<Long> pictureTimes,
            List<Long> autoFocusTimes, List<Boolean> autoFocusResults) {
        super(from, until, previewTimes, pictureTimes, autoFocusTimes, autoFocusResults);
    }

    /**
     * The constructor is private, so this is the only way to get an instance, and the figures are
     * always computed before a caller sees them.
     */
    static DefaultMetrics create(Date from, Date until, List<Long> previewTimes, List<Long> pictureTimes,
            List<Long> autoFocusTimes, List<Boolean> autoFocusResults) {
        final DefaultMetrics metrics = new DefaultMetrics(from, until, previewTimes, pictureTimes, autoFocusTimes, autoFocusResults);
        metrics.compute();
        return metrics;
    }

    private void compute() {
        if (pictureTimes != null) {
            numberOfPicturesTaken = pictureTimes.size();
        }
        if (previewTimes != null) {
            numberOfPreviewPictures = previewTimes.size();
            long total = 0;
            int intervals = 0;
            Long previous = null;
            // Intervals come from consecutive samples in list order. For example, times 0, 33 and
            // 70 give intervals 33 and 37, a total of 70 and an average of 35. The first sample
            // only sets previous.
            for (Long time : previewTimes) {
                if (previous != null) {
                    final long interval = time - previous;
                    total += interval;
                    intervals++;
                    previewMaxInterval = Math.max(previewMaxInterval, interval);
                    previewMinInterval = Math.min(previewMinInterval, interval);
                }
                previous = time;
            }
            // With fewer than two preview samples there is no interval, so the averages and rates
            // stay as they were and the division is skipped.
            if (intervals > 0) {
                previewAvgInterval = total / intervals;
                previewAvgFps = fps(previewAvgInterval);
                // The shortest interval gives the highest frame rate and the longest interval the
                // lowest. The division is integer division, so a 35 ms average gives 1000 / 35 =
                // 28 fps.
                previewMaxFps = fps(previewMinInterval);
                previewMinFps = fps(previewMaxInterval);
            }
        }
        // The check for an empty list protects the division by the list size below.
        if (autoFocusTimes != null && !autoFocusTimes.isEmpty()) {
            long total = 0;
            for (Long time : autoFocusTimes) {
                total += time;
                afMaxTime = Math.max(afMaxTime, time);
                afMinTime = Math.min(afMinTime, time);
            }
            afAvgTime = total / autoFocusTimes.size();
        }
        if (autoFocusResults != null) {
            numberOfAfAttempts = autoFocusResults.size();
            for (Boolean success : autoFocusResults) {
                // A null result counts as unsuccessful and does not throw on unboxing.
                if (Boolean.TRUE.equals(success)) {
                    numberOfSuccessfulAfAttempts++;
                } else {
                    numberOfUnsuccessfulAfAttempts++;
                }
            }
        }
    }

    private static long fps(long intervalMillis) {
        // A zero interval, as when two samples share the same time, gives 0 instead of dividing by
        // zero.
        return intervalMillis > 0 ? 1000L / intervalMillis : 0L;
    }
}
