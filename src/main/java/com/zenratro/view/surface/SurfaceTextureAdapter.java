package com.zenratro.view.surface;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * A {@link TextureView.SurfaceTextureListener} that ignores every event (and lets the texture
 * view release a destroyed texture); subclasses override the events they need.
 */
public abstract class SurfaceTextureAdapter implements TextureView.SurfaceTextureListener {
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
