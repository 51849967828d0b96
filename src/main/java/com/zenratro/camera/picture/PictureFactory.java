/*
 * Both overloads take the same metadata and differ only in whether the bytes arrive as an array or
 * as a ByteBuffer.
 */
package com.zenratro.camera.picture;

import com.zenratro.camera.resolution.Resolution;

import java.nio.ByteBuffer;

/**
 * Wraps camera data in {@link Picture}s.
 */
public interface PictureFactory {
    Picture create(byte[] data, Resolution resolution, int rotation, boolean yuv, boolean mirrored);

    Picture create(ByteBuffer data, Resolution resolution, int rotation, boolean yuv, boolean mirrored);
}
