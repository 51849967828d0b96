package com.zenratro.camera.parameter;

/**
 * Creates the parameters builders of one camera.
 */
public interface ParametersBuilderFactory {
    ParametersBuilder create();
}
