package com.zenratro.camera.picture;

import android.graphics.Bitmap;

import com.zenratro.camera.resolution.Resolution;
import com.zenratro.graphics.Frame;

import java.nio.ByteBuffer;

/**
 * A preview frame or a picture delivered by a camera: its bytes (YUV for the preview, JPEG for
 * pictures), resolution, rotation and whether it is mirrored (front camera).
 */
public interface Picture {
    Bitmap getBitmap();

    ByteBuffer getBuffer();

    Object getRawData();

    byte[] getRawDataAsBytes();

    int[] getRawDataAsIntArray();

    Resolution getResolution();

    int getRotation();

    boolean isEmpty();

    boolean isMirrored();

    Frame toFrame();
}
