package com.zenratro.camera.two;

import com.zenratro.camera.AbstractCameraQuery;

/**
 * Specific implementation of {@link AbstractCameraQuery} for Android camera 2 API.
 */
class CameraTwoCameraQuery extends AbstractCameraQuery<CameraTwoCamera> {
    public CameraTwoCameraQuery() {
    }

    /**
     * Always returns null, so callers must treat this query as finding no camera.
     */
    @Override
    public CameraTwoCamera execute() {
        return null;
    }
}
