/*
 * A package-private concrete AbstractPicture that adds no behaviour, so only code in this package,
 * such as DefaultPictureFactory, can create it.
 */
package com.zenratro.camera.picture;

import com.zenratro.camera.resolution.Resolution;

import java.nio.ByteBuffer;

/**
 * The picture of {@link DefaultPictureFactory}.
 */
class DefaultPicture extends AbstractPicture {
    DefaultPicture(ByteBuffer buffer, Resolution resolution, int rotation, boolean yuv, boolean mirrored) {
        super(buffer, resolution, rotation, yuv, mirrored);
    }
}
