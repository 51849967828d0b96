/*
 * Implements PictureFactory with DefaultPicture instances; the two overloads differ only in how
 * the bytes arrive, the array one first turning them into a ByteBuffer.
 */
package com.zenratro.camera.picture;

import com.zenratro.camera.resolution.Resolution;

import java.nio.ByteBuffer;

/**
 * Wraps the data as it is (an array is wrapped, not copied).
 */
public class DefaultPictureFactory implements PictureFactory {
    @Override
    public Picture create(byte[] data, Resolution resolution, int rotation, boolean yuv, boolean mirrored) {
        // A null array stays null instead of reaching ByteBuffer.wrap, which would throw.
        return new DefaultPicture(data == null ? null : ByteBuffer.wrap(data), resolution, rotation, yuv, mirrored);
    }

    @Override
    public Picture create(ByteBuffer data, Resolution resolution, int rotation, boolean yuv, boolean mirrored) {
        return new DefaultPicture(data, resolution, rotation, yuv, mirrored);
    }
}
