package com.zenratro.view.surface;

import android.view.SurfaceHolder;

/**
 * A {@link SurfaceHolder.Callback} that ignores every event; subclasses override the events they
 * need.
 */
public abstract class SurfaceHolderAdapter implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
