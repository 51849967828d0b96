package com.zenratro.camera.resolution;

/**
 * Uses the largest supported resolution for pictures.
 */
public class LargestCaptureResolutionSelectionStrategy extends LargestResolutionSelectionStrategy
        implements CaptureResolutionSelectionStrategy {
}
