package com.zenratro.camera;

/**
 * Keeps the criteria of a {@link CameraQuery}: the facing (back by default) and whether a camera
 * with auto focus is preferred.
 */
public abstract class AbstractCameraQuery<C extends Camera> implements CameraQuery<C> {
    protected Camera.Facing facing = Camera.Facing.BACK;
    protected boolean preferAutoFocus = true;

    @Override
    public CameraQuery facing(Camera.Facing facing) {
        this.facing = facing;
        return this;
    }

    @Override
    public CameraQuery preferAutoFocus(boolean preferAutoFocus) {
        this.preferAutoFocus = preferAutoFocus;
        return this;
    }
}
