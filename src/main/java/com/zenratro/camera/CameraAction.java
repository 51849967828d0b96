package com.zenratro.camera;

/**
 * Runs when a camera step has finished, told whether it succeeded.
 */
public interface CameraAction {
    void execute(boolean success);
}
