package com.zenratro.camera.resolution;

/**
 * Uses the largest supported resolution for the preview.
 */
public class LargestPreviewResolutionSelectionStrategy extends LargestResolutionSelectionStrategy
        implements PreviewResolutionSelectionStrategy {
}
