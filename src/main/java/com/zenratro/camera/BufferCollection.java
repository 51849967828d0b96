package com.zenratro.camera;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The preview buffers a camera fills with frames: a fixed number of arrays of one size, each
 * wrapped once in a {@link ByteBuffer} so a frame's array maps back to its buffer.
 */
public class BufferCollection {
    private final int bufferSize;
    private final List<byte[]> arrays = new ArrayList<>();
    private final List<ByteBuffer> buffers = new ArrayList<>();

    public BufferCollection(int numberOfBuffers, int bufferSize) {
        this.bufferSize = bufferSize;
        for (int i = 0; i < numberOfBuffers; i++) {
            final byte[] array = new byte[bufferSize];
            arrays.add(array);
            buffers.add(ByteBuffer.wrap(array));
        }
    }

    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * Hands every buffer to the camera to fill with preview frames.
     */
    @SuppressWarnings("deprecation")
    public void attachBuffers(android.hardware.Camera camera) {
        for (byte[] array : arrays) {
            camera.addCallbackBuffer(array);
        }
    }

    public boolean contains(byte[] array) {
        for (byte[] own : arrays) {
            if (own == array) {
                return true;
            }
        }
        return false;
    }

    /**
     * The buffer wrapping the given frame array, rewound; null when the array is not one of these
     * buffers.
     */
    public ByteBuffer get(byte[] array) {
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i) == array) {
                final ByteBuffer buffer = buffers.get(i);
                buffer.rewind();
                return buffer;
            }
        }
        return null;
    }
}
