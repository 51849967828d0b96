/*
 * Immutable Line value carrying a start and an end as longs, a required label and an optional
 * detail. SpanInfoBuilder collects the four values in public fields. Its build method constructs a
 * SpanInfo only once two flag bits in initBits are set and a label is present; otherwise it throws
 * a message listing each gap. equals and hashCode use the same four fields, and equals accepts any
 * Line through its getters.
 */
package app.model2;

import app.codec.TextDecoder;
import app.httpcall.ClientOptions;
import app.measurement.ConfigurationProcessor;
import app.model2.Records.Batch.Entry.TransactionBase.ReceiptBase.Line;
import app.strings.StringKeys;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SpanInfo extends Line {

    public final long start;
    public final long end;
    public final String label;
    public final String detail;

    public SpanInfo(
            long start,
            long end,
            String label,
            String detail) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final long getStart() {
        return start;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final long getEnd() {
        return end;
    }

    @Override
    public final String getDetail() {
        return detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Line) {
            Line that = (Line) o;
            // start and end compare by value; label is dereferenced without a null check and so is
            // assumed non-null, while a null detail matches only a null detail.
            return (this.start == that.getStart())
                    && (this.end == that.getEnd())
                    && this.label.equals(that.getLabel())
                    && (this.detail == null ? that.getDetail() == null : this.detail.equals(that.getDetail()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each long is folded to an int by XOR-ing its high 32 bits into its low 32; for example
        // start = 0x1_00000002 gives 0x1_00000002 ^ 0x1 = 0x1_00000003, which truncates to 3.
        h ^= (int) (this.start ^ (this.start >>> 32));
        h *= 1000003;
        h ^= (int) (this.end ^ (this.end >>> 32));
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : detail.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Appends a helper-produced label before start, before end and before label; the last
        // label and the detail value go through ClientOptions.appendAll, whose result is returned.
        StringBuilder builder = new StringBuilder();
        int seed = StringKeys.key();
        StringBuilder withStart = builder.append(StringKeys.decode(64, 2,
                seed * 2 % seed != 0 ? TextDecoder.decode(49, 100, "") : "")).append(start);
        int seed1 = StringKeys.key();
        StringBuilder withEnd = withStart.append(StringKeys.decode(21, 5,
                seed1 * 3 % seed1 != 0 ? StringKeys.decode(17, 96, "") : "")).append(end);
        int seed2 = StringKeys.key();
        StringBuilder withLabel = withEnd.append(StringKeys.decode(51, 3,
                seed2 * 5 % seed2 != 0 ? BodyPartReference$1.startsWith(76, "") : "")).append(label);
        int seed3 = StringKeys.key();
        return ClientOptions.appendAll(withLabel.append(StringKeys.decode(82, 3,
                seed3 * 2 % seed3 == 0 ? "" : TextDecoder.decode(59, 95, ""))), detail, "");
    }

    public static final class SpanInfoBuilder extends Line.LineBuilderBase {
        public long start;
        public long end;
        public String label;
        public String detail;
        /**
         * Bit 0 and bit 1 each record that one required primitive value was supplied, and build
         * needs the value to be exactly 0x3.
         */
        public byte initBits;

        public final SpanInfo build() {
            // With initBits 0x1, bit 1 is clear, so the exact 0x3 test fails and build falls
            // through to report that gap.
            if (this.initBits == 0x3
                    && this.label != null) {
                return new SpanInfo(
                        this.start,
                        this.end,
                        this.label,
                        this.detail);
            }
            // Parts are appended in bit order and then for the label, so with initBits 0 and no
            // label all three follow the leading message.
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & (1 << 0)) == 0) {
                int seed = HashSP800DRBG$1.split();
                sb.append(HashSP800DRBG$1.split(seed * 2 % seed != 0
                        ? DVCSConstructionException$1.toString(41, "") : "", 3));
            }
            if ((this.initBits & (1 << 1)) == 0) {
                int seed = HashSP800DRBG$1.split();
                sb.append(HashSP800DRBG$1.split(seed * 2 % seed == 0
                        ? "" : SecP192K1Field$1.endsWith("", 76, 103), 2));
            }
            if (this.label == null) {
                int seed = HashSP800DRBG$1.split();
                sb.append(HashSP800DRBG$1.split(seed * 3 % seed == 0
                        ? "" : ConfigurationProcessor.decode(74, 118, ""), 5));
            }
            int seed = HashSP800DRBG$1.split();
            throw new IllegalStateException(HashSP800DRBG$1.split(seed * 5 % seed == 0
                    ? "" : DVCSConstructionException$1.toString(57, ""), 5) + sb);
        }

        public final SpanInfoBuilder setLabel(String label) {
            // The setter leaves initBits untouched, because build checks the label's presence
            // directly instead of through a flag bit; it returns this for chaining.
            if (label == null) {
                int seed = HashSP800DRBG$1.split();
                throw new NullPointerException(HashSP800DRBG$1.split(seed * 5 % seed != 0
                        ? ConfigurationProcessor.decode(118, 100, "") : "", 3));
            }
            this.label = label;
            return this;
        }
    }
}
