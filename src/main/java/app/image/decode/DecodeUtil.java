/*
 * Parses a marker-segmented compressed image stream held in an ImageDecoder.ByteReader, whose read
 * position, table slots, header and frame fields are shared state that the reading methods advance
 * or fill. readCheckedCode checks each 16-bit marker against what the caller expects.
 * processCommand then parses the segment that marker introduces: two filter tables, a scale with
 * 64 value pairs, one or more code tables via readHuffmanTable, or a skipped comment. readBits
 * pulls bit fields from the coded data and spots markers inside it. realFftPass filters lines of a
 * buffer with reflected edges, and setupQuadBlocks and setupPairBlocks fill blockInfos and
 * tileInfos with rectangles made by halving a region.
 */
package app.image.decode;

import app.security.AppConfigUtils;

import util.Entry;

import measurement.StringDecoder;
import measurement.ConstantTable;

import app.session3.ResponseJsonAdapter;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Arrays;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

/**
 * Holds only static methods; all state lives in the ByteReader and arrays passed in.
 */
public final class DecodeUtil
{
    /**
     * Reads one table record: an index byte, 16 count bytes, then as many symbol bytes as the
     * counts add up to. With readLength the segment's 16-bit length, less its own two bytes, is
     * read first; otherwise the caller passes the bytes still left in the segment.
     * result.remaining drops by 1 + 16 + total, so a length of 37 holding one table whose counts
     * sum to 18 ends at 37 - 2 - 1 - 16 - 18 = 0, which tells processCommand that no further table
     * follows.
     */
    public static ImageDecoder.PairTable readHuffmanTable(ImageDecoder.ByteReader br, int remaining, boolean readLength) {
        ImageDecoder.PairTable result = new ImageDecoder.PairTable();
        if(readLength) {
            remaining = br.readUnsignedShort() - 2;
            result.remaining = remaining;
        }
        else {
            result.remaining = remaining;
        }

        // A zero or negative budget is rejected before the index byte is read, including one
        // driven below zero by an earlier table whose counts ran past the end of the segment.
        if(remaining <= 0) {
            int seed = ConstantTable.randomId();
            throw new RuntimeException(ConstantTable.xorChars(1, 106,
                    seed * 3 % seed != 0 ? ConstantTable.xorChars(113, 84, "") : ""));
        }

        result.index = br.readUnsignedByte();
        --result.remaining;
        result.counts = new int[16];
        // The sixteen counts are summed into total, which alone decides how many symbol bytes
        // follow.
        int total = 0;
        for(int idx = 0; idx < 16; ++idx) {
            result.counts[idx] = br.readUnsignedByte();
            total += result.counts[idx];
        }

        result.remaining -= 16;
        // symbols is always sized 257, so a larger total would index past its end; the check keeps
        // the symbol loop in bounds.
        if(total > 257) {
            int seed = ConstantTable.randomId();
            throw new RuntimeException(ConstantTable.xorChars(
                    5, 50, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(61, "")));
        }

        // Only the first total entries are read; the rest of the 257 stay zero.
        result.symbols = new int[257];
        for(int idx = 0; idx < total; ++idx) {
            result.symbols[idx] = br.readUnsignedByte();
        }

        result.remaining -= total;
        return result;
    }

    /**
     * Reads the next 16-bit marker, checks it against what op allows and returns it, throwing
     * otherwise. op 0xFFA0 (65440) demands exactly 0xFFA0; op 2 accepts 0xFFA2, 0xFFA4, 0xFFA5,
     * 0xFFA6 or 0xFFA8; op 4 accepts the same set with 0xFFA3 in place of 0xFFA2; op 0xFFFF
     * (65535) accepts any code from 0xFFA0 through 0xFFA8. Any other op throws after the two bytes
     * have been consumed.
     */
    public static int readCheckedCode(ImageDecoder.ByteReader br, int op) {
        String prefix;
        // Only a position at or past the end of data is caught here, and the message ends with
        // that position.
        if(br.position >= br.data.length) {
            int seed = SecP192K1Field$1.endsWith();
            prefix = seed*2 % seed != 0 ? SecP192K1Field$1.endsWith("", 18, 20) : "";
            throw new RuntimeException(SecP192K1Field$1.endsWith(prefix, 5, 66) + br.position);
        }
        int code = br.readUnsignedShort();
        if(op != 2 && op != 4 && op != 65440) {
            if(op == 65535) {
                // A code whose high byte is not 0xFF is reported apart from one that has it but
                // falls outside the range: 0x12A0 fails here, 0xFFB0 fails the next check.
                if((code & 0xFF00) != 0xFF00) {
                    int seed = SecP192K1Field$1.endsWith();
                    prefix = seed*5 % seed !=0 ? SignerLocation$1.lastIndexOf("", 82) : "";
                    throw new RuntimeException(SecP192K1Field$1.endsWith(prefix,
                            5, 33) + code);
                }

                if(code < 65440 || code > 65448) {
                    int seed = SecP192K1Field$1.endsWith();
                    throw new RuntimeException(SecP192K1Field$1.endsWith(seed * 2 % seed != 0 ? DecryptingIdSource.decryptString(36,
                            69, "") : "", 2, 97) + code);
                }
            }
            else {
                int seed = SecP192K1Field$1.endsWith();
                throw new RuntimeException(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? StringDecoder.decode(49,
                        35, "") : "", 3, 112) + code);
            }
        }
        else if(op == 65440) {
            if(code != 65440) {
                int seed = SecP192K1Field$1.endsWith();
                throw new RuntimeException(SecP192K1Field$1.endsWith(seed * 2 % seed != 0 ? DecryptingIdSource.decryptString(121,
                        112, "") : "", 5, 8) + code);
            }
        }
        else {
            // Here op is 2 or 4, and the two accepted lists differ only in 0xFFA2 versus 0xFFA3.
            if(op != 4) {
                if(code != 65444 && code != 65445 && code != 65446 && code != 65442
                        && code != 65448) {
                    int seed = SecP192K1Field$1.endsWith();
                    throw new RuntimeException(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? ConstantTable.xorChars(17, 33,
                            "") : "", 3, 84) + code);
                }
            }
            else {
                if(code != 65444 && code != 65445 && code != 65446 && code != 65443
                        && code != 65448) {
                    int seed = SecP192K1Field$1.endsWith();
                    throw new RuntimeException(SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(
                            94, "") : "", 4, 102) + code);
                }
            }
        }

        return code;
    }

    /**
     * Returns the next count bits of the coded data, most significant first, keeping the partly
     * used byte in bitBuffer and its unread bit count in bitsLeft between calls. A freshly loaded
     * 0xFF must be followed by 0x00, which is dropped so 0xFF is used as data; a nonzero follower
     * is accepted only when a single bit is asked for, in which case both bytes go into marker and
     * 1 is returned, and otherwise it throws.
     */
    public static int readBits(ImageDecoder.ByteReader br, ImageDecoder.IntRef marker, ImageDecoder.IntRef bitsLeft,
            int count, ImageDecoder.IntRef bitBuffer) {
        if(bitsLeft.value == 0) {
            bitBuffer.value = br.readUnsignedByte();
            bitsLeft.value = 8;
            if(bitBuffer.value == 0xFF) {
                int next = br.readUnsignedByte();
                if(next == 0 || count != 1) {
                    if(next != 0) {
                        int seed = XorStrings.valueOf();
                        String message = seed*3%seed == 0 ? "" : HashSP800DRBG$1.split("", 74);
                        throw new RuntimeException(XorStrings.valueOf(message, 123, 3));
                    }
                }
                else {
                    // a marker was hit instead of stuffed data
                    marker.value = bitBuffer.value << 8;
                    marker.value |= next;
                    return 1;
                }
            }
        }

        // Worked case: bitsLeft 5, bitBuffer 0b10110, count 3 gives remainingBits 2; the buffer
        // shifted right by 2 is 0b101, which is ANDed with lookupTable[3], and bitBuffer is then
        // ANDed with lookupTable[2] with bitsLeft set to 2.
        if(count <= bitsLeft.value) {
            int buffered = bitBuffer.value;
            int remainingBits = bitsLeft.value - count;
            int bits = (ImageDecoder.lookupTable[count] & (buffered >> remainingBits));
            bitsLeft.value = remainingBits;
            bitBuffer.value = (ImageDecoder.lookupTable[bitsLeft.value] & bitBuffer.value);
            return bits;
        }

        // Too few bits buffered: the buffered bits become the high part, shifted left by the
        // shortfall, and the shortfall is read by a recursive call. With bitsLeft 3 holding 0b101
        // and count 5, high is 0b10100 and the recursion supplies the low 2 bits.
        int shift = count - bitsLeft.value;
        int high = bitBuffer.value << shift;
        // Clearing bitsLeft makes the recursive call load a fresh byte.
        bitsLeft.value = 0;
        return high | readBits(br, marker, bitsLeft, shift, bitBuffer);
    }

    /**
     * Parses the body of the segment introduced by marker command, with br positioned just after
     * that marker; any marker not listed in the cases throws.
     */
    public static void processCommand(ImageDecoder.ByteReader br, int command) {
        int decimals;
        float[] values;
        int half;
        switch(command) {
            // 0xFFA4: two filter tables. The 16-bit length is read and discarded; the two tap
            // counts that follow decide how many coefficients are read.
            case 65444: {
                br.readUnsignedShort();
                br.headerInfo.firstTapCount = br.readUnsignedByte();
                br.headerInfo.secondTapCount = br.readUnsignedByte();
                br.headerInfo.firstTaps = new float[br.headerInfo.firstTapCount];
                br.headerInfo.secondTaps = new float[br.headerInfo.secondTapCount];
                // Only one side of each symmetric table is sent, so half starts as ceil(count /
                // 2): 5 for 9 taps, 4 for 8 taps.
                if(br.headerInfo.firstTapCount % 2 != 0) {
                    half = (br.headerInfo.firstTapCount + 1) / 2;
                }
                else {
                    half = br.headerInfo.firstTapCount / 2;
                }

                values = new float[half];
                // From here half is one below the stored count. For 9 taps it is 4, the centre, so
                // coefficient k lands at taps[4 + k] and is mirrored to taps[4 - k], filling
                // indices 0 to 8.
                --half;
                int k;
                for (k = 0; k <= half; ++k) {
                    // Each coefficient is a sign byte, a decimal-place count and a 32-bit integer.
                    // 12345 with 3 places and a nonzero sign byte becomes -12.345, divided by 10
                    // once per place.
                    int negative = br.readUnsignedByte();
                    decimals = br.readUnsignedByte();
                    values[k] = br.readInt32();
                    while (decimals > 0) {
                        values[k] = (float) (values[k] / 10.0);
                        --decimals;
                    }

                    if(negative != 0) {
                        values[k] = (float) (values[k] * -1.0);
                    }

                    // alternatingSign(k) flips every other coefficient. At odd length the centre,
                    // k 0, is written once and every other coefficient is mirrored with the same
                    // sign.
                    if(br.headerInfo.firstTapCount % 2 != 0) {
                        br.headerInfo.firstTaps[k + half] = ((float) alternatingSign(k)) * values[k];
                        if(k > 0) {
                            br.headerInfo.firstTaps[half - k] = br.headerInfo.firstTaps[k + half];
                        }
                    }
                    else {
                        // At even length, for 8 taps half is 3, so coefficient k goes to taps[4 +
                        // k] and its negation to taps[3 - k], making the first table
                        // antisymmetric.
                        br.headerInfo.firstTaps[k + half + 1] = ((float) alternatingSign(k)) * values[k];
                        br.headerInfo.firstTaps[half - k] = -1f * br.headerInfo.firstTaps[k + half + 1];
                    }
                }

                half = br.headerInfo.secondTapCount % 2 != 0 ? (br.headerInfo.secondTapCount + 1) / 2 : br.headerInfo.secondTapCount / 2;
                values = new float[half];
                --half;
                int j;
                for(j = 0; j <= half; ++j) {
                    int negative = br.readUnsignedByte();
                    int places = br.readUnsignedByte();
                    values[j] = br.readInt32();
                    while (places > 0) {
                        values[j] = (float) (values[j] / 10.0);
                        --places;
                    }
                    if(negative != 0) {
                        values[j] = (float) (values[j] * -1.0);
                    }

                    // The second table's odd case matches the first; its even case uses
                    // alternatingSign(j + 1) and mirrors without negation, so it stays symmetric.
                    if(br.headerInfo.secondTapCount % 2 != 0) {
                        br.headerInfo.secondTaps[j + half] = ((float) alternatingSign(j)) * values[j];
                        if(j > 0) {
                            br.headerInfo.secondTaps[half - j] = br.headerInfo.secondTaps[j + half];
                        }
                    }
                    else {
                        br.headerInfo.secondTaps[j + half + 1] = ((float) alternatingSign(j + 1))*values[j];
                        br.headerInfo.secondTaps[half - j] = br.headerInfo.secondTaps[j + half + 1];
                    }
                }

                // Both flags are set together, only after both tables are filled.
                br.headerInfo.firstReady = 1;
                br.headerInfo.secondReady = 1;
                break;
            }

            // 0xFFA5: after the discarded length come a scale and 64 pairs of values. Each is a
            // decimal-place byte and a 16-bit integer divided by 10 per place, so 1234 with 2
            // places gives 12.34.
            case 65445: {
                br.readUnsignedShort();
                int places = br.readUnsignedByte();
                int raw = br.readUnsignedShort();
                br.frameInfo.scale = raw;
                while(places > 0) {
                    br.frameInfo.scale = (float)(((double)br.frameInfo.scale)/10);
                    --places;
                }

                int idx;
                for(idx = 0; idx < 64; ++idx) {
                    places = br.readUnsignedByte();
                    raw = br.readUnsignedShort();
                    br.frameInfo.firstValues[idx] = (float)raw;
                    while(places > 0) {
                        br.frameInfo.firstValues[idx] = (float)(((double)br.frameInfo.firstValues[idx])/10);
                        --places;
                    }

                    decimals = br.readUnsignedByte();
                    raw = br.readUnsignedShort();
                    br.frameInfo.secondValues[idx] = (float)raw;
                    while(decimals > 0) {
                        br.frameInfo.secondValues[idx] = (float)(((double)br.frameInfo.secondValues[idx])/10);
                        --decimals;
                    }
                }

                // loaded marks frameInfo as filled once all 64 pairs are read.
                br.frameInfo.loaded = 1;
                break;
            }

            // 0xFFA6: one or more tables share a segment. The first is read with the segment
            // length, and more are read from the same budget while the remaining count is nonzero.
            case 65446: {
                ImageDecoder.PairTable table = readHuffmanTable(br, 0, true);
                // checkTableIndex runs before the slot is touched, so a bad index byte throws with
                // its value instead of indexing past segmentList.
                checkTableIndex(br, table.index);
                br.segmentList[table.index].counts = table.counts.clone();
                br.segmentList[table.index].symbols = table.symbols.clone();
                br.segmentList[table.index].defined = 1;
                half = table.remaining;
                while(half != 0) {
                    ImageDecoder.PairTable next = readHuffmanTable(br,
                            half, false);
                    checkTableIndex(br, next.index);
                    // Only the second and later tables of a segment are refused when their slot is
                    // already defined, by this segment or an earlier one; the first table of each
                    // segment overwrites whatever its slot held.
                    if(br.segmentList[next.index].defined != 0) {
                        int seed = HashSP800DRBG$1.split();
                        String message = HashSP800DRBG$1.split(seed * 5 % seed != 0 ? AppConfigUtils.xorShiftText(
                                11, 122, "") : "", 4);

                        throw new RuntimeException(message);
                    }

                    br.segmentList[next.index].counts = next.counts.clone();
                    br.segmentList[next.index].symbols = next.symbols.clone();
                    br.segmentList[next.index].defined = 1;
                    // half is reused here as the byte budget left in the segment.
                    half = next.remaining;
                }

                break;
            }

            case 65448: {
                // 0xFFA8: the length, less its own two bytes, must fit in the bytes left in data,
                // so a bad length throws with its value; the body is then copied out byte by byte,
                // which advances position past it.
                int length = br.readUnsignedShort() - 2;
                if(length < 0 || length > br.data.length - br.position) {
                    throw new RuntimeException("Invalid comment length: " + length);
                }
                byte[] comment = new byte[length];
                for (int idx = 0; idx < length; ++idx) {
                    comment[idx] = br.data[br.position++];
                }

                Arrays.toString(comment);
                break;
            }

            // Any marker without a case here throws, including markers readCheckedCode would
            // accept such as 0xFFA0.
            default: {
                int seed = AppConfigUtils.nextRandomKey();
                StringBuilder sb = new StringBuilder();
                String message = ResponseJsonAdapter.appendEncoded(25, 2, command,
                        0 == seed * 4 % seed ? "" : StringDecoder.decode(116, 115, ""), sb);
                throw new RuntimeException(message);
            }
        }
    }

    /**
     * Keeps an index byte within segmentList before it is used as a subscript; negative or
     * too-large values throw with the index in the message.
     */
    private static void checkTableIndex(ImageDecoder.ByteReader br, int index) {
        if(index < 0 || index >= br.segmentList.length) {
            throw new RuntimeException("Invalid table index: " + index);
        }
    }

    /**
     * Returns (-1)^i for i >= 0: 1 for 0 and 2, -1 for 1 and 3. The loop toggles j, starting from
     * -1, i - 1 times, so any negative i also returns -1.
     */
    public static int alternatingSign(int i) {
        if(i == 0) {
            return 1;
        }
        int j = -1;
        int k = 1;
        while(k < i) {
            j *= (-1);
            ++k;
        }

        return j;
    }

    // Filters one line per block with symmetric extension at both half boundaries.
    public static void realFftPass(float[] arr1, float[] input, int startPosition1, int startPosition2, int blocks, int n, int windowsCount, int step, float[] v, int outputSize, float[] w, int winSize, int reverse) {
        // Builds each of blocks lines of n outputs from two parts of input, the first of firstHalf
        // samples and the second of secondHalf. Each output sums every other tap of w over the
        // first part and every other tap of v over the second, alternating tap parity between
        // neighbouring outputs. Lines start windowsCount apart, samples are step apart,
        // startPosition1 and startPosition2 locate the first output and input line, and a nonzero
        // reverse puts the second part before the first in input.
        int nOdd = n % 2;
        int winOdd = winSize % 2;
        int negStep = -step;
        int firstHalf;
        int secondHalf;
        // For n 9 the first part holds 5 samples and the second 4; for n 8 both hold 4.
        if(nOdd != 0) {
            firstHalf = (n + 1) / 2;
            secondHalf = firstHalf - 1;
        }
        else {
            firstHalf = n / 2;
            secondHalf = firstHalf;
        }

        int wStart;
        int wPhase;
        int vLowWrap;
        int antisymmetric;
        float startSign;
        int counterStart;
        int wHighWrap;
        int wLowWrap;
        int vPhase;
        int vHighWrap;
        int vStart;
        // Odd winSize: with winSize 9 and outputSize 7, wStart is 8 / 4 = 2, wPhase 4 % 2 = 0,
        // vStart 8 / 4 - 1 = 1 and vPhase 0. A wrap flag of 1 repeats the edge sample once before
        // turning; 0 turns immediately.
        if(winOdd != 0) {
            int lastTap = winSize - 1;
            wStart = lastTap / 4;
            int vTaps = outputSize + 1;
            vStart = vTaps / 4 - 1;
            wPhase = lastTap / 2 % 2;
            vPhase = vTaps / 2 % 2;
            // At the far ends odd n repeats the edge sample only on the v side, and even n only on
            // the w side.
            if(nOdd != 0) {
                vHighWrap = 1;
                vLowWrap = 1;
                antisymmetric = 0;
                startSign = 1.0F;
                counterStart = 0;
                wHighWrap = 0;
            }
            else {
                vLowWrap = 1;
                wHighWrap = 1;
                vHighWrap = 0;
                antisymmetric = 0;
                startSign = 1.0F;
                counterStart = 0;
            }
            wLowWrap = 0;
        }
        else {
            // Even winSize: winSize 8 gives wStart 1 and wPhase 0, while winSize 2 gives wStart
            // -1, which is clamped to 0 with no repeat at the low end.
            wStart = winSize / 4 - 1;
            vStart = outputSize / 4 - 1;
            wPhase = winSize / 2 % 2;
            vPhase = outputSize / 2 % 2;
            if(nOdd != 0) {
                wHighWrap = 0;
            }
            else {
                wHighWrap = 1;
            }
            if(wStart == -1) {
                wStart = 0;
                wLowWrap = 0;
            }
            else {
                wLowWrap = 1;
            }
            if(vStart == -1) {
                vStart = 0;
                vLowWrap = 0;
            }
            else {
                vLowWrap = 1;
            }
            // even-length filters run with v negated; it is restored at the end
            for(int k = 0; k < outputSize; k++) {
                v[k] = (float) (v[k] * -1.0);
            }
            // Even filters use an antisymmetric v side: reads before highBase start with sign -1
            // and switch to +1 once they turn, and counterStart 2 drives the far-end sign sequence
            // below.
            vHighWrap = 1;
            startSign = -1.0F;
            counterStart = 2;
            antisymmetric = 1;
        }

        int counter = 0;
        for(int block = 0; block < blocks; block++) {
            // offset moves both the input and output start to this line.
            int offset = block * windowsCount;
            int outW = startPosition1 + offset;
            arr1[outW] = 0.0F;
            arr1[outW + step] = 0.0F;
            int lowBase;
            int highBase;
            if(reverse != 0) {
                highBase = startPosition2 + offset;
                lowBase = step * secondHalf + highBase;
            }
            else {
                lowBase = startPosition2 + offset;
                highBase = step * firstHalf + lowBase;
            }
            // lowEnd and highEnd, from Entry.lastIndex, are where the inner loops turn at the far
            // end of each part; lowBase and highBase are the near ends.
            int lowEnd = Entry.lastIndex(firstHalf, 1, step, lowBase);
            int highEnd = Entry.lastIndex(secondHalf, 1, step, highBase);
            // Edge state is copied per line so every line starts from the same setup.
            int vLowFlag = vLowWrap;
            float vSign = startSign;
            int wTap = wPhase;
            int wLowFlag = wLowWrap;
            int wMove = negStep;
            int vMove = wMove;
            int vTap = vPhase;
            int wPos = wStart * step + lowBase;
            int vPos = vStart * step + highBase;
            int k = 0;
            int outV = outW;
            // Each pass covers one window position: the first pass gives wPhase + 1 outputs
            // because wTap starts at the phase, and later passes give two once wTap and vTap are
            // reset to 1. With the tail loops below, n 8 with wPhase 0 yields 1 + 3 * 2 + 1 = 8
            // outputs.
            while(k < secondHalf) {
                for(; wTap >= 0; wTap--) {
                    // The first tap overwrites arr1 at outW; the remaining taps of the same parity
                    // are added while pos walks backward through the first part.
                    arr1[outW] = input[wPos] * w[wTap];
                    int highFlag = wHighWrap;
                    int move = wMove;
                    int lowFlag = wLowFlag;
                    int pos = wPos;
                    for(int t = wTap + 2; t < winSize; t += 2) {
                        // At lowBase a set lowFlag holds pos still for one step, repeating the
                        // edge sample, and otherwise pos turns forward; lowEnd does the same with
                        // highFlag and turns pos backward.
                        if(pos == lowBase) {
                            if(lowFlag != 0) {
                                lowFlag = 0;
                                move = 0;
                            }
                            else {
                                move = step;
                            }
                        }
                        if(pos == lowEnd) {
                            if(highFlag != 0) {
                                highFlag = 0;
                                move = 0;
                            }
                            else {
                                move = negStep;
                            }
                        }
                        pos += move;
                        float acc = arr1[outW];
                        arr1[outW] = input[pos] * w[t] + acc;
                    }
                    outW += step;
                }
                // wPos moves like pos: with wStart 2 and no repeat, successive window positions
                // lie 2, 1, 0, 1, 2 samples from lowBase, the mirrored sequence.
                if(wPos == lowBase) {
                    if(wLowFlag != 0) {
                        wMove = 0;
                        wLowFlag = 0;
                    }
                    else {
                        wMove = step;
                    }
                }
                wPos += wMove;
                // The v side adds into arr1 at outV, which steps through the same output positions
                // as outW.
                for(; vTap >= 0; vTap--) {
                    int pos = vPos;
                    counter = counterStart;
                    int highFlag = vHighWrap;
                    int move = vMove;
                    int lowFlag = vLowFlag;
                    float sign = vSign;
                    for(int t = vTap; t < outputSize; t += 2) {
                        if(pos == highBase) {
                            if(lowFlag != 0) {
                                lowFlag = 0;
                                move = 0;
                            }
                            else {
                                move = step;
                                sign = 1.0F;
                            }
                        }
                        // For antisymmetric filters with odd n, counter starts at 2: the first hit
                        // on highEnd uses sign 1 and holds pos, the second uses sign 0 and holds
                        // pos again, and the third turns pos backward with sign -1. Otherwise a
                        // set highFlag repeats the edge sample once before turning, and
                        // antisymmetric filters read the turned samples with sign -1.
                        if(pos == highEnd) {
                            if(highFlag != 0) {
                                if(antisymmetric != 0 && nOdd != 0) {
                                    counter--;
                                    sign = counter;
                                    if(sign != 0.0) {
                                        highFlag = 1;
                                    }
                                    else {
                                        highFlag = 0;
                                    }
                                }
                                else {
                                    highFlag = 0;
                                }
                                move = 0;
                            }
                            else {
                                move = negStep;
                                if(antisymmetric != 0) {
                                    sign = -1.0F;
                                }
                            }
                        }
                        float acc = arr1[outV];
                        arr1[outV] = input[pos] * v[t] * sign + acc;
                        pos += move;
                    }
                    outV += step;
                }
                // vPos follows the mirrored sequence of the second part; once it turns at
                // highBase, vSign becomes 1 so later window positions start with positive samples.
                if(vPos == highBase) {
                    if(vLowFlag != 0) {
                        vMove = 0;
                        vLowFlag = 0;
                    }
                    else {
                        vMove = step;
                        vSign = 1.0F;
                    }
                }
                vPos += vMove;
                k++;
                // From the second window position on, each pass gives exactly two outputs.
                wTap = 1;
                vTap = 1;
            }
            // The tail loop runs tap from 1 down to wLast, so wLast 0 adds two outputs, 1 adds one
            // and 2 adds none; n 9 with wPhase 0 yields 1 + 3 * 2 + 2 = 9.
            int wLast;
            if(nOdd != 0) {
                if(wPhase == 0) {
                    wLast = 0;
                }
                else {
                    wLast = 1;
                }
            }
            else if(wPhase != 0) {
                wLast = 2;
            }
            else {
                wLast = 1;
            }
            for(int tap = 1; tap >= wLast; tap--) {
                arr1[outW] = input[wPos] * w[tap];
                int pos = wPos;
                int highFlag = wHighWrap;
                int move = wMove;
                int lowFlag = wLowFlag;
                for(int t = tap + 2; t < winSize; t += 2) {
                    if(pos == lowBase) {
                        if(lowFlag != 0) {
                            lowFlag = 0;
                            move = 0;
                        }
                        else {
                            move = step;
                        }
                    }
                    if(pos == lowEnd) {
                        if(highFlag != 0) {
                            highFlag = 0;
                            move = 0;
                        }
                        else {
                            move = negStep;
                        }
                    }
                    pos += move;
                    float acc = arr1[outW];
                    arr1[outW] = input[pos] * w[t] + acc;
                }
                outW += step;
            }
            int vLast;
            if(nOdd != 0) {
                if(vPhase != 0) {
                    vLast = 1;
                }
                else {
                    vLast = 0;
                }
                // With outputSize 2, vPos steps back one move and counter is fixed at 1, and the
                // loop below then keeps that counter instead of resetting it to counterStart.
                if(outputSize == 2) {
                    vPos -= vMove;
                    counter = 1;
                }
            }
            else if(vPhase != 0) {
                vLast = 2;
            }
            else {
                vLast = 1;
            }
            for(int tap = 1; tap >= vLast; tap--) {
                if(outputSize != 2) {
                    counter = counterStart;
                }
                int pos = vPos;
                int highFlag = vHighWrap;
                int move = vMove;
                int lowFlag = vLowFlag;
                float sign = vSign;
                for(int t = tap; t < outputSize; t += 2) {
                    if(pos == highBase) {
                        if(lowFlag != 0) {
                            lowFlag = 0;
                            move = 0;
                        }
                        else {
                            move = step;
                            sign = 1.0F;
                        }
                    }
                    if(pos == highEnd) {
                        if(highFlag != 0) {
                            if(antisymmetric != 0 && nOdd != 0) {
                                counter--;
                                sign = counter;
                                if(sign != 0.0) {
                                    highFlag = 1;
                                }
                                else {
                                    highFlag = 0;
                                }
                            }
                            else {
                                highFlag = 0;
                            }
                            move = 0;
                        }
                        else {
                            move = negStep;
                            if(antisymmetric != 0) {
                                sign = -1.0F;
                            }
                        }
                    }
                    float acc = arr1[outV];
                    arr1[outV] = input[pos] * v[t] * sign + acc;
                    pos += move;
                }
                outV += step;
            }
        }

        // v was negated at the start for even winSize; negating it again returns the caller's
        // array to its original values.
        if(winOdd == 0) {
            for(int k = 0; k < outputSize; k++) {
                v[k] = (float) (v[k] * -1.0);
            }
        }
    }


    /**
     * Splits the w by h region at (x, y) into 16 rectangles in blockInfos[startingPoint] to
     * blockInfos[startingPoint + 15]. The region is halved each way into four quadrants, stored as
     * groups 0-3 (left top), 4-7 (right top), 8-11 (left bottom) and 12-15 (right bottom), and
     * each quadrant is halved again into top-left, top-right, bottom-left and bottom-right.
     */
    public static void setupQuadBlocks(ImageDecoder.ByteReader reader, int startingPoint, int w, int h, int x, int y, int alternativeY, int alternativeX) {
        int wHi;
        int wLo;
        int hHi;
        int hLo;
        int wRem = w % 2;
        int hRem = h % 2;
        // Odd width: a nonzero alternativeX gives the extra column to the right half, otherwise
        // the left half gets it, so w 9 gives wLo 5 and wHi 4. wRem is reused to hold w + 1.
        if(wRem != 0) {
            boolean oddAsWidth = (alternativeX != 0 ? true : false);
            if (oddAsWidth) {
                wHi = (wRem = w + 1) / 2;
                wLo = wRem / 2 - 1;
            } else {
                wLo = (wRem = w + 1) / 2;
                wHi = wRem / 2 - 1;
            }
        } else {
            wHi = w / 2;
            wLo = wHi;
        }

        // Odd height: alternativeY 0 gives the extra row to the top half, a nonzero value to the
        // bottom half.
        if(hRem != 0) {
            boolean evenAsHeight = (alternativeY != 0 ? false : true);
            if (evenAsHeight) {
                int h2 = h + 1;
                int i = h2 / 2;
                hLo = i;
                hHi = i - 1;
            } else {
                hHi = (hRem = h + 1) / 2;
                hLo = hRem / 2 - 1;
            }
        } else {
            hLo = h / 2;
            hHi = hLo;
        }

        // In the left-top group an odd wLo gives the extra column to the left pair and an odd hLo
        // the extra row to the top pair; wLo 5 gives widths 3 and 2.
        int parity = wLo % 2;
        reader.blockInfos[startingPoint].x = x;
        reader.blockInfos[startingPoint+2].x = x;
        reader.blockInfos[startingPoint].y=y;
        reader.blockInfos[startingPoint+1].y = y;
        if(parity == 0) {
            reader.blockInfos[startingPoint].width = wLo/2;
            reader.blockInfos[startingPoint+1].width = reader.blockInfos[startingPoint].width;
        }
        else {
            reader.blockInfos[startingPoint].width = (wLo + 1)/2;
            reader.blockInfos[startingPoint+1].width = reader.blockInfos[startingPoint].width-1;
        }

        reader.blockInfos[startingPoint+2].width = reader.blockInfos[startingPoint].width;
        reader.blockInfos[startingPoint+3].width = reader.blockInfos[startingPoint+1].width;
        reader.blockInfos[startingPoint+3].x = reader.blockInfos[startingPoint + 1].x =
                reader.blockInfos[startingPoint].x + reader.blockInfos[startingPoint].width;

        parity = hLo % 2;
        if(parity == 0) {
            reader.blockInfos[startingPoint].height = hLo/2;
            reader.blockInfos[startingPoint+1].height = reader.blockInfos[startingPoint].height;
            reader.blockInfos[startingPoint+2].height = reader.blockInfos[startingPoint].height;
            reader.blockInfos[startingPoint+3].height = reader.blockInfos[startingPoint].height;
        }
        else {
            reader.blockInfos[startingPoint].height = (hLo + 1)/2;
            reader.blockInfos[startingPoint+1].height = reader.blockInfos[startingPoint].height;
            reader.blockInfos[startingPoint+2].height = reader.blockInfos[startingPoint].height-1;
            reader.blockInfos[startingPoint+3].height = reader.blockInfos[startingPoint+2].height;
        }

        reader.blockInfos[startingPoint+3].y = reader.blockInfos[startingPoint + 2].y =
                reader.blockInfos[startingPoint].y + reader.blockInfos[startingPoint].height;
        // In the right groups an odd wHi gives the extra column to the right pair instead: wHi 5
        // gives block 4 width 2 and block 5 width 3.
        parity = wHi % 2;
        reader.blockInfos[startingPoint+4].x = reader.blockInfos[startingPoint].x + wLo;
        reader.blockInfos[startingPoint+4].y = y;
        reader.blockInfos[startingPoint+4].height = reader.blockInfos[startingPoint].height;
        reader.blockInfos[startingPoint+5].y = y;
        reader.blockInfos[startingPoint+5].height = reader.blockInfos[startingPoint].height;
        reader.blockInfos[startingPoint+6].x = reader.blockInfos[startingPoint+4].x;
        reader.blockInfos[startingPoint+6].y = reader.blockInfos[startingPoint + 2].y;
        reader.blockInfos[startingPoint+7].y = reader.blockInfos[startingPoint+2].y;
        reader.blockInfos[startingPoint+6].height = reader.blockInfos[startingPoint + 2].height;
        reader.blockInfos[startingPoint+7].height = reader.blockInfos[startingPoint+2].height;
        if(parity != 0) {
            reader.blockInfos[startingPoint + 5].width = (wHi + 1)/2;
            reader.blockInfos[startingPoint + 4].width = reader.blockInfos[startingPoint + 5].width-1;
            reader.blockInfos[startingPoint+6].width = reader.blockInfos[startingPoint + 4].width;
            reader.blockInfos[startingPoint+7].width = reader.blockInfos[startingPoint+5].width;
        }
        else {
            reader.blockInfos[startingPoint + 4].width = reader.blockInfos[startingPoint + 5].width = wHi/2;
            reader.blockInfos[startingPoint + 6].width = reader.blockInfos[startingPoint + 4].width;
            reader.blockInfos[startingPoint + 7].width = reader.blockInfos[startingPoint + 4].width;
        }

        reader.blockInfos[startingPoint+7].x = reader.blockInfos[startingPoint + 5].x = reader.blockInfos[startingPoint + 4].x +
                reader.blockInfos[startingPoint + 4].width;
        // An odd hHi likewise gives the extra row to the lower pair, blocks 10 and 11.
        parity = hHi % 2;
        reader.blockInfos[startingPoint+8].x = x;
        reader.blockInfos[startingPoint + 9].x = reader.blockInfos[startingPoint + 1].x;
        reader.blockInfos[startingPoint + 10].x = x;
        reader.blockInfos[startingPoint + 11].x = reader.blockInfos[startingPoint + 1].x;
        // The lower groups start hLo rows below y, and their column split copies the upper
        // groups'.
        reader.blockInfos[startingPoint + 9].y = reader.blockInfos[startingPoint + 8].y = y + hLo;
        reader.blockInfos[startingPoint + 8].width = reader.blockInfos[startingPoint].width;
        reader.blockInfos[startingPoint + 9].width = reader.blockInfos[startingPoint + 3].width;
        reader.blockInfos[startingPoint + 10].width = reader.blockInfos[startingPoint].width;
        reader.blockInfos[startingPoint + 11].width = reader.blockInfos[startingPoint + 3].width;
        if(parity == 0) {
            reader.blockInfos[startingPoint + 9].height = reader.blockInfos[startingPoint + 8].height = hHi/2;
            reader.blockInfos[startingPoint + 10].height = reader.blockInfos[startingPoint + 8].height;
            reader.blockInfos[startingPoint + 11].height = reader.blockInfos[startingPoint + 8].height;
        }
        else {
            reader.blockInfos[startingPoint + 11].height = reader.blockInfos[startingPoint + 10].height = (hHi + 1)/2;
            reader.blockInfos[startingPoint + 9].height = reader.blockInfos[startingPoint + 8].height = reader.blockInfos[startingPoint + 10].height - 1;
        }

        reader.blockInfos[startingPoint+11].y = reader.blockInfos[startingPoint + 10].y = reader.blockInfos[startingPoint + 8].y +
                reader.blockInfos[startingPoint + 8].height;
        // The right-bottom group takes its columns from blocks 4 and 5 and its rows from blocks 8
        // and 10.
        reader.blockInfos[startingPoint+12].x = reader.blockInfos[startingPoint + 4].x;
        reader.blockInfos[startingPoint + 13].x = reader.blockInfos[startingPoint + 5].x;
        reader.blockInfos[startingPoint + 14].x = reader.blockInfos[startingPoint + 4].x;
        reader.blockInfos[startingPoint + 15].x = reader.blockInfos[startingPoint + 5].x;
        reader.blockInfos[startingPoint+12].y = reader.blockInfos[startingPoint + 8].y;
        reader.blockInfos[startingPoint + 13].y = reader.blockInfos[startingPoint + 8].y;
        reader.blockInfos[startingPoint + 14].y = reader.blockInfos[startingPoint + 10].y;
        reader.blockInfos[startingPoint+15].y = reader.blockInfos[startingPoint + 10].y;
        reader.blockInfos[startingPoint+12].width = reader.blockInfos[startingPoint + 4].width;
        reader.blockInfos[startingPoint + 13].width = reader.blockInfos[startingPoint + 5].width;
        reader.blockInfos[startingPoint + 14].width = reader.blockInfos[startingPoint + 4].width;
        reader.blockInfos[startingPoint + 15].width = reader.blockInfos[startingPoint + 5].width;
        reader.blockInfos[startingPoint+12].height = reader.blockInfos[startingPoint + 8].height;
        reader.blockInfos[startingPoint + 13].height = reader.blockInfos[startingPoint + 8].height;
        reader.blockInfos[startingPoint + 14].height = reader.blockInfos[startingPoint + 10].height;
        reader.blockInfos[startingPoint + 15].height = reader.blockInfos[startingPoint + 10].height;
    }

    /**
     * Stores the whole w by h region at (newWidth, newHeight) in tileInfos[number] and splits it
     * into a 2 by 2 group at tileInfos[t1Offset] to tileInfos[t1Offset + 3], ordered top-left,
     * top-right, bottom-left, bottom-right.
     */
    public static void setupPairBlocks(ImageDecoder.ByteReader r, int number, int t1Offset, int w, int h, int newWidth, int newHeight, int interleaveSig) {
        boolean oddWidth = w % 2 != 0;
        boolean oddHeight = h % 2 != 0;
        r.tileInfos[number].x = newWidth;
        r.tileInfos[number].y = newHeight;
        r.tileInfos[number].width = w;
        r.tileInfos[number].height = h;
        r.tileInfos[t1Offset].x = newWidth;
        r.tileInfos[t1Offset+2].x = newWidth;
        r.tileInfos[t1Offset].y = newHeight;
        r.tileInfos[t1Offset+1].y = newHeight;
        // Odd width: the left column gets the extra sample except when number is 4, where the
        // right one does; w 7 gives 4 and 3, or 3 and 4 for number 4.
        if(!oddWidth) {
            r.tileInfos[t1Offset + 1].width = w / 2;
            r.tileInfos[t1Offset].width = r.tileInfos[t1Offset+1].width;
        }
        else if(number != 4) {
            r.tileInfos[t1Offset].width = (w+1)/2;
            r.tileInfos[t1Offset+1].width = r.tileInfos[t1Offset].width-1;
        }
        else {
            r.tileInfos[t1Offset].width = (w-1)/2;
            r.tileInfos[t1Offset+1].width = r.tileInfos[t1Offset].width+1;
        }

        r.tileInfos[t1Offset+1].x = newWidth + r.tileInfos[t1Offset].width;
        // The bottom-right rectangle is written only when interleaveSig is 0; otherwise
        // tileInfos[t1Offset + 3] keeps its earlier values.
        if(interleaveSig == 0) {
            r.tileInfos[t1Offset + 3].width = r.tileInfos[t1Offset + 1].width;
            r.tileInfos[t1Offset + 3].x = r.tileInfos[t1Offset + 1].x;
        }

        r.tileInfos[t1Offset+2].width = r.tileInfos[t1Offset].width;
        // Odd height: the top row gets the extra line except when number is 5, where the bottom
        // row does.
        if(!oddHeight) {
            r.tileInfos[t1Offset].height = h / 2;
            r.tileInfos[t1Offset+2].height = r.tileInfos[t1Offset].height;
        }
        else if(number != 5) {
            r.tileInfos[t1Offset].height = (h+1)/2;
            r.tileInfos[t1Offset+2].height = r.tileInfos[t1Offset].height-1;
        }
        else {
            r.tileInfos[t1Offset].height = (h-1)/2;
            r.tileInfos[t1Offset+2].height = r.tileInfos[t1Offset].height+1;
        }

        r.tileInfos[t1Offset+2].y = newHeight + r.tileInfos[t1Offset].height;
        if(interleaveSig == 0) {
            r.tileInfos[t1Offset+3].height = r.tileInfos[t1Offset+2].height;
            r.tileInfos[t1Offset+3].y = r.tileInfos[t1Offset+2].y;
        }

        // The top-right height is copied last because the top-left height is only known after the
        // height split.
        r.tileInfos[t1Offset+1].height = r.tileInfos[t1Offset].height;
    }
}
