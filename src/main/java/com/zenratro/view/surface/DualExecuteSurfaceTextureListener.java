/*
 * Fans each TextureView event out to up to two listeners held in volatile fields, calling the
 * fragment's listener first and the camera's second. Either setter may run at any time, including
 * between events, and a null listener is simply skipped. Every event method reads both fields once
 * into locals, so one event never mixes an old and a new listener. The destroy event merges both
 * answers into the single release decision the texture view expects.
 */
package com.zenratro.view.surface;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * The texture view listener shared by a capture fragment and its camera: each event goes to the
 * fragment's listener, then to the camera's. Either may be unset.
 */
public class DualExecuteSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    /**
     * Volatile so that a listener set on one thread is seen by events delivered on another.
     */
    private volatile TextureView.SurfaceTextureListener fragmentSurfaceTextureListener;
    private volatile TextureView.SurfaceTextureListener cameraSurfaceTextureListener;

    public void setFragmentSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
        this.fragmentSurfaceTextureListener = listener;
    }

    public void setCameraSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
        this.cameraSurfaceTextureListener = listener;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Reading each field once means a setter that runs mid-event cannot turn the checked value
        // into null before the call.
        final TextureView.SurfaceTextureListener fragment = fragmentSurfaceTextureListener;
        final TextureView.SurfaceTextureListener camera = cameraSurfaceTextureListener;
        if (fragment != null) {
            fragment.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
        if (camera != null) {
            camera.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        final TextureView.SurfaceTextureListener fragment = fragmentSurfaceTextureListener;
        final TextureView.SurfaceTextureListener camera = cameraSurfaceTextureListener;
        if (fragment != null) {
            fragment.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
        if (camera != null) {
            camera.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
    }

    /**
     * The texture is released only when every listener set agrees to it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        final TextureView.SurfaceTextureListener fragment = fragmentSurfaceTextureListener;
        final TextureView.SurfaceTextureListener camera = cameraSurfaceTextureListener;
        // Starts at true, so with no listener set the texture view is told to release the texture.
        boolean release = true;
        if (fragment != null) {
            release = fragment.onSurfaceTextureDestroyed(surfaceTexture);
        }
        if (camera != null) {
            // The camera call sits left of && so it always runs, even after the fragment returned
            // false. For example, fragment false and camera true gives false, and both listeners
            // still heard the event.
            release = camera.onSurfaceTextureDestroyed(surfaceTexture) && release;
        }
        return release;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        final TextureView.SurfaceTextureListener fragment = fragmentSurfaceTextureListener;
        final TextureView.SurfaceTextureListener camera = cameraSurfaceTextureListener;
        if (fragment != null) {
            fragment.onSurfaceTextureUpdated(surfaceTexture);
        }
        if (camera != null) {
            camera.onSurfaceTextureUpdated(surfaceTexture);
        }
    }
}
