package com.zenratro.camera.metrics;

/**
 * Figures measured by a {@link MeteringSession}: preview frame rate and intervals (milliseconds),
 * pictures taken and auto focus attempts and times.
 */
public interface Metrics {
    long getAfAvgTime();

    long getAfMaxTime();

    long getAfMinTime();

    long getNumberOfAfAttempts();

    long getNumberOfPicturesTaken();

    long getNumberOfPreviewPictures();

    long getNumberOfSuccessfulAfAttempts();

    long getNumberOfUnsuccessfulAfAttempts();

    long getPreviewAvgFps();

    long getPreviewAvgInterval();

    long getPreviewMaxFps();

    long getPreviewMaxInterval();

    long getPreviewMinFps();

    long getPreviewMinInterval();
}
