/*
 * Creates a CameraOneParametersBuilder for the camera last passed to setCamera; call setCamera
 * first, because the builder reads parameters from the camera on construction and a null camera
 * fails there.
 */
package com.zenratro.camera.one;

import com.zenratro.camera.parameter.ParametersBuilder;
import com.zenratro.camera.parameter.ParametersBuilderFactory;

/**
 * Camera one parameters builder factory.
 *
 */
class CameraOneParametersBuilderFactory implements ParametersBuilderFactory {

    private CameraOneCamera camera;

    public CameraOneParametersBuilderFactory() {

    }

    @Override
    public ParametersBuilder create() {
        return new CameraOneParametersBuilder(camera);
    }

    public void setCamera(final CameraOneCamera camera) {
        this.camera = camera;
    }

}
