/*
 * Plain data holders for an image decoder: ByteReader walks a byte array with a single cursor, and
 * its fields hold the segment, block, tile, header and frame records defined alongside it, all
 * public and mutable.
 */
package app.image.decode;

public final class ImageDecoder {
  public static final int[] lookupTable = {};
  public static final class ByteReader {

        public byte[] data;
        /**
         * Index of the next byte to read; every read method advances it by the number of bytes it
         * consumes.
         */
        public int position;
        public ByteInfo[] segmentList;
        public Bounds[] blockInfos;
        public Transform headerInfo;
        public ShapeInfo frameInfo;
        public TileInfo[] tileInfos;
        /**
         * Reads B1 Byte from raw.
         *
         * @return unsigned value between 0..255
         */
        public int readUnsignedByte() {
          // Masking with 255 undoes sign extension, so byte -1 (0xFF) reads as 255.
          return data[position++] & 255;
        }
        /**
         * Reads <code>B1, B2, B3, B4</code> big-endian.
         *
         * @return unsigned 32-bit value
         */
        public long readInt32() {
          // Each read moves position forward; reading past the end of data throws
          // ArrayIndexOutOfBoundsException.
          byte data_0 = data[position++];
          byte data_1 = data[position++];
          byte data_2 = data[position++];
          byte data_3 = data[position++];
          // The result is a long so all 32 bits stay unsigned: bytes FF FF FF FF give 4294967295,
          // not -1.
          return (((long) data_0 & 0xFF) << 24) | (((long) data_1 & 0xFF) << 16) | (((long) data_2 & 0xFF) << 8)
              | ((long) data_3 & 0xFF);
        }
        /**
         * Reads word from raw <code>B1 << 8 | B2</code>.
         *
         * @return unsigned value in range <code>0..65535</code>
         */
        public int readUnsignedShort() {
          byte data_0 = data[position++];
          byte data_1 = data[position++];
          // Bytes 0x12 0x34 give 0x1234, which is 4660.
          return ((data_0 & 0xff) << 8) | ((data_1 & 0xff));
        }
  }
  public static final class Transform {

        public int firstTapCount;
        public int secondTapCount;
        public float[] firstTaps;
        public float[] secondTaps;
        public int firstReady;
        public int secondReady;
  }
  public static final class PairTable {

        public int remaining;
        public int index;
        public int[] counts;
        public int[] symbols;
  }
  public static final class TileInfo {

        public int dataOffset;
        public int x;
        public int y;
        public int height;
        public int width;
        public int flags;
  }
  public static final class Bounds {

        public int x;
        public int y;
        public int width;
        public int height;
  }
  public static final class ByteInfo {

        public int defined;
        public int[] counts;
        public int[] symbols;
  }
  public static final class Extent {

    public int width;
    public int height;
  }
  public static final class IntRef {

    public int value;
    /**
     * Wraps a mutable int that any holder of the reference can read or change.
     */
    public IntRef(int value) {
      this.value = value;
    }
  }
  public static final class ShapeInfo {
    public char tag;

    public float scale;
    public float[] firstValues;
    public float[] secondValues;
    public int loaded;
  }

}
