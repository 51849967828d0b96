/*
 * Wraps one captured image buffer with its resolution, rotation, mirroring flag and YUV/RGB flag.
 * It hands out the bytes as copies, as an int view, as a lazily decoded Bitmap or as a Frame.
 * Every reader shares the one buffer, and the byte-array readers rewind it and leave its position
 * at the end.
 */
package com.zenratro.camera.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenratro.camera.resolution.Resolution;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

abstract class AbstractPicture implements Picture {

	protected final ByteBuffer buffer;
	/**
	 * Set only inside the synchronized getBitmap; volatile makes that value visible to threads
	 * reading the field directly.
	 */
	protected volatile Bitmap bitmap;
	protected final boolean mirrored;
	protected final Resolution resolution;
	protected final int rotation;
	protected final boolean yuv;

	public AbstractPicture(ByteBuffer buffer, Resolution resolution, int rotation, boolean yuv, boolean mirrored) {
		this.buffer = buffer;
		this.mirrored = mirrored;
		this.resolution = resolution;
		this.rotation = rotation;
		this.yuv = yuv;
	}

	@Override
	public synchronized Bitmap getBitmap() {
		if (this.bitmap == null) {
			byte[] data = this.getRawDataAsBytes();
			if (data != null) {
				this.bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			}
		}
		return this.bitmap;
	}

	@Override
	public ByteBuffer getBuffer() {
		return this.buffer;
	}

	@Override
	public Object getRawData() {
		byte[] data = new byte[this.buffer.capacity()];
		((Buffer) this.buffer).rewind();
		this.buffer.get(data);
		return data;
	}

	@Override
	public byte[] getRawDataAsBytes() {
		if (this.buffer == null) {
			return null;
		}
		int length = this.buffer.capacity();
		// Reset buffer position to read it also from the beginning.
		((Buffer) this.buffer).rewind();
		byte[] bytes = new byte[length];
		this.buffer.get(bytes);
		return bytes;
	}

	@Override
	public int[] getRawDataAsIntArray() {
		if (this.buffer == null) {
			return null;
		}
		// The int view starts at the buffer's current position and packs four bytes per int in the
		// buffer's byte order; bytes beyond a multiple of four are left out.
		IntBuffer integers = this.buffer.asIntBuffer();
		int[] pixelBuffer = new int[integers.capacity()];
		integers.get(pixelBuffer);
		return pixelBuffer;
	}

	/**
	 * @return the resolution
	 */
	@Override
	public Resolution getResolution() {
		return this.resolution;
	}

	@Override
	public int getRotation() {
		return this.rotation;
	}

	@Override
	public boolean isEmpty() {
		if (this.buffer == null) {
			return true;
		} else {
			return this.buffer.capacity() == 0;
		}
	}

	@Override
	public boolean isMirrored() {
		return this.mirrored;
	}

	@Override
	public Frame toFrame() {
		ImageEncoding encoding;

		if (this.yuv) {
			encoding = ImageEncoding.YUV;
		} else {
			encoding = ImageEncoding.RGB;
		}

		// Passes the same buffer object on; the yuv flag picks between the two encodings.
		return new Frame(this.buffer, new Dimension(this.resolution.width, this.resolution.height), encoding,
				this.rotation);
	}
}
