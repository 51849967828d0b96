package com.zenratro.camera.resolution;

/**
 * Chooses the resolution of the preview.
 */
public interface PreviewResolutionSelectionStrategy extends ResolutionSelectionStrategy {
}
