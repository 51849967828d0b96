package com.zenratro.camera.resolution;

import java.util.List;

/**
 * Chooses one of the resolutions a camera supports, given the one requested (which may be null).
 */
public interface ResolutionSelectionStrategy {
    Resolution select(List<Resolution> supportedResolutions, Resolution requestedResolution);
}
