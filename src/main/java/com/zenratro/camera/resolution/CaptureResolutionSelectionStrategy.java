package com.zenratro.camera.resolution;

/**
 * Chooses the resolution of pictures.
 */
public interface CaptureResolutionSelectionStrategy extends ResolutionSelectionStrategy {
}
