/*
 * Holds either a binary decoding tree for a prefix code or a border drawer, both in the untyped
 * table field. readTable turns a packed list of code lengths into codes, fillTable writes each
 * symbol into an int[] tree, and decodeSymbol walks that tree one bit at a time from a
 * BitInputStream. setShape instead stores a BorderDrawer, which draw, finish and the get methods
 * cast table to; calling a method of the other kind throws ClassCastException.
 */
package app.archive;

import app.border.BorderDrawer;
import app.border.RoundedBorderDrawer;
import app.border.StrokeBorderDrawer;
import app.border.TrapezoidBorderDrawer;
import app.codec6.Codec;
import app.dispatch.DimensionClamp;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.style.BorderAttributes;
import app.text.StringBuilderHelper;
import app.webview.TextFormatter;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class HuffmanTable {
   /**
    * An int[] tree after readTable, or a BorderDrawer after setShape; null until one of them sets
    * it.
    */
   public Object table;

   public static HuffmanTable readTable(BufferedInputStream stream, int symbolCount) {
      try {
         // read() gives -1 at end of stream, so entryCount is 0 only then and the error branch
         // runs; otherwise 1 to 256 entries follow.
         int entryCount = stream.read() + 1;
         if (entryCount != 0) {
            byte[] entries = new byte[entryCount];
            (new DataInputStream(stream)).readFully(entries);
            int[] codeLengths = new int[symbolCount];
            int maxLength = 0;
            int position = 0;

            // Each entry packs a repeat count (high nibble) and a code length (low nibble).
            for (int entry = 0; entry < entryCount; entry++) {
               byte packed = entries[entry];
               // For example 0x23 gives repeat 3 and length 4, so lengths run 1 to 16; symbols
               // past the last entry keep length 0, meaning no code.
               int repeat = ((packed & 240) >> 4) + 1;
               int codeLength = (packed & 15) + 1;
               // Rejects an entry that would write past symbolCount before any of its values are
               // stored.
               if (repeat > symbolCount - position) {
                  throw new IOException("Huffman table has more code lengths than symbols: " + symbolCount);
               }

               int written = 0;
               while (written < repeat) {
                  codeLengths[position] = codeLength;
                  written++;
                  position++;
               }

               maxLength = Math.max(maxLength, codeLength);
            }

            int[] symbols = new int[symbolCount];
            for (int symbol = 0; symbol < symbolCount; symbol++) {
               symbols[symbol] = symbol;
            }

            int[] sortedLengths = new int[symbolCount];
            int sortedCount = 0;
            // Orders symbols by ascending length, ties kept in symbol order; symbols is reused as
            // the output and its identity fill is overwritten.
            for (int length = 0; length < symbolCount; length++) {
               for (int symbol = 0; symbol < symbolCount; symbol++) {
                  if (codeLengths[symbol] == length) {
                     sortedLengths[sortedCount] = length;
                     symbols[sortedCount] = symbol;
                     sortedCount++;
                  }
               }
            }

            int[] codes = new int[symbolCount];
            int code = 0;
            int step = 0;
            int lastLength = 0;

            // Assigns codes from the longest length down as 16-bit values aligned to the top bit,
            // step being one unit at the current length. With lengths A=1, B=2, C=2: C gets 0, B
            // 16384, A 32768, the patterns 00, 01 and 1.
            for (int index = symbolCount - 1; index >= 0; index--) {
               code += step;
               int length = sortedLengths[index];
               if (length != lastLength) {
                  step = 1 << 16 - length;
                  lastLength = length;
               }

               codes[symbols[index]] = code;
            }

            HuffmanTable result = new HuffmanTable();
            // A complete tree of depth maxLength with every slot -1 for empty; maxLength 2 gives 7
            // slots.
            int[] tree = new int[(1 << maxLength + 1) - 1];
            result.table = tree;
            Arrays.fill(tree, -1);

            for (int symbol = 0; symbol < symbolCount; symbol++) {
               int length = codeLengths[symbol];
               if (length > 0) {
                  // Shifting into the top 16 bits and reversing puts the first code bit at bit 0,
                  // matching the order BitInputStream returns bits; A's 32768 becomes 1.
                  result.fillTable(0, Integer.reverse(codes[symbol] << 16), length, symbol);
               }
            }

            return result;
         } else {
            int seed = AppConfigUtils.seed();
            throw new IOException(AppConfigUtils.xorShiftText(62, 2,
                    seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 27) : ""));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Walks down from node taking one code bit per level and stores symbol at the leaf reached; a
    * second symbol reaching a filled leaf throws IllegalArgumentException. For B (reversed 2,
    * length 2), bit 0 leads to node 1 and bit 1 to node 4.
    */
   public void fillTable(int node, int code, int bitsLeft, int symbol) {
      if (bitsLeft == 0) {
         if (((int[])this.table)[node] == -1) {
            ((int[])this.table)[node] = symbol;
         } else {
            StringBuilder message = new StringBuilder();
            int seed = ConfigurationProcessor.seed();
            message.append(ConfigurationProcessor.xorChars(5, 32,
                    seed * 2 % seed != 0 ? Codec.decode(112, 66, "") : ""));
            message.append(node);
            int separatorSeed = ConfigurationProcessor.seed();
            message.append(ConfigurationProcessor.xorChars(5, 105,
                    separatorSeed * 5 % separatorSeed == 0 ? "" : XorStrings.valueOf("", 11, 3)));
            throw new IllegalArgumentException(TextFormatter.formatPrefixed(((int[])this.table)[node], "", message));
         }
      } else {
         // -2 marks an inner node; children of node n are 2n + 1 and 2n + 2.
         ((int[])this.table)[node] = -2;
         this.fillTable(node * 2 + 1 + (code & 1), code >>> 1, bitsLeft - 1, symbol);
      }
   }

   /**
    * Gives the drawer its canvas and the rectangle from (0, 0) to width by height; bounds are
    * computed only when the attributes report a border.
    */
   public void draw(Canvas canvas, float width, float height) {
      BorderDrawer drawer = (BorderDrawer)this.table;
      RectF bounds = new RectF(0.0F, 0.0F, width, height);
      drawer.canvas = canvas;
      drawer.bounds = bounds;
      if (drawer.params.hasBorder()) {
         drawer.computeBounds();
      }
   }

   /**
    * Draws only when the attributes report a border; draw is the only method here that gives the
    * drawer a canvas, so it runs first.
    */
   public void finish() {
      BorderDrawer drawer = (BorderDrawer)this.table;
      if (drawer.params.hasBorder()) {
         drawer.drawBorder();
      }
   }

   /**
    * Border widths are floats and are truncated toward zero here.
    */
   public int getLeft() {
      return (int)((BorderDrawer)this.table).params.leftWidth;
   }

   public int getTop() {
      return (int)((BorderDrawer)this.table).params.topWidth;
   }

   /**
    * True whenever table holds anything, a decode tree included.
    */
   public boolean hasShape() {
      return this.table != null;
   }

   /**
    * Starts at the root and reads one bit per step until the slot reached is not an inner node.
    * Returns -1 if the stream ends mid-code and throws IOException on an empty slot, a bit pattern
    * no symbol was given.
    */
   public int decodeSymbol(BitInputStream stream) {
      try {
         int node = 0;
         int bit;
         int value;
         while (true) {
            bit = stream.readBit();
            if (bit == -1) {
               return -1;
            }

            // The child index comes from DimensionClamp.combine; it has to agree with fillTable's
            // 2n + 1 + bit layout for lookups to reach stored symbols.
            int next = DimensionClamp.combine(node, 2, 1, bit);
            value = ((int[])this.table)[next];
            if (value != -2) {
               break;
            }

            node = next;
         }

         if (value == -1) {
            StringBuilder message = new StringBuilder();
            int seed = ConfigurationProcessor.seed();
            message.append(ConfigurationProcessor.xorChars(2, 123,
                    seed * 4 % seed != 0 ? StringDecoder.decode(122, 68, "") : ""));
            message.append(bit);
            int separatorSeed = ConfigurationProcessor.seed();
            message.append(ConfigurationProcessor.xorChars(2, 14,
                    separatorSeed * 3 % separatorSeed == 0 ? "" : DVCSConstructionException$1.toString(38, "")));
            message.append(node);
            int suffixSeed = ConfigurationProcessor.seed();
            throw new IOException(StringBuilderHelper.appendAndBuild(message, 4, 23,
                    suffixSeed * 5 % suffixSeed == 0 ? "" : Codec.decode(90, 65, "")));
         }

         return value;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sum of top and bottom widths, truncated: 2.5 and 1.5 give 4.
    */
   public int getBottom() {
      app.style.BorderAttributes attributes = ((BorderDrawer)this.table).params;
      return (int)(attributes.topWidth + attributes.bottomWidth);
   }

   /**
    * Sum of left and right widths, truncated to int.
    */
   public int getRight() {
      app.style.BorderAttributes attributes = ((BorderDrawer)this.table).params;
      return (int)(attributes.leftWidth + attributes.rightWidth);
   }

   /**
    * Uses the stroke drawer only when all four widths, all four colors and all four radii match
    * with radii zero; otherwise isRounded picks the rounded or trapezoid drawer.
    */
   public void setShape(BorderAttributes attributes) {
      float width = attributes.topWidth;
      if (width == attributes.rightWidth && width == attributes.bottomWidth && width == attributes.leftWidth) {
         int color = attributes.topColor;
         if (color == attributes.rightColor && color == attributes.bottomColor && color == attributes.leftColor
                 && attributes.topLeftRadius == 0.0F && attributes.topRightRadius == 0.0F
                 && attributes.bottomRightRadius == 0.0F && attributes.bottomLeftRadius == 0.0F) {
            this.table = new StrokeBorderDrawer(attributes);
            return;
         }
      }

      if (attributes.isRounded()) {
         this.table = new RoundedBorderDrawer(attributes);
      } else {
         this.table = new TrapezoidBorderDrawer(attributes);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
