/*
 * Immutable value holding a receipt's entries, summary, owner, trailer and lines, exposed through
 * the ReceiptBase getters. Instances come from the five-argument constructor, usually through
 * ReceiptBuilder, whose build step refuses a missing trailer or a missing lines list. equals and
 * hashCode read the same five fields in the same order, so equal receipts hash alike. equals
 * compares against any ReceiptBase through its getters, not only against other Receipt objects.
 */
package app.model2;

import app.codec.TextDecoder;
import app.measurement.Strings2;
import app.model.Entry;
import app.model.Group;
import app.model.Marker;
import app.model2.Records.Batch.Entry.TransactionBase.ReceiptBase;
import app.model2.Records.Batch.Entry.TransactionBase.ReceiptBase.Line;
import app.model2.Records.Owner;
import app.strings.StringKeys;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Receipt extends ReceiptBase {

    /**
     * The constructor assigns the passed lists directly and makes no copy, so a caller that later
     * mutates a list changes this receipt's equality and hash.
     */
    public final List<Entry> entries;
    public final Group summary;
    public final Owner owner;
    public final Marker trailer;
    public final List<Line> lines;

    public Receipt(
            List<Entry> entries,
            Category summary,
            Owner owner,
            Stamp trailer,
            List<Line> lines) {
        this.entries = entries;
        this.summary = summary;
        this.owner = owner;
        this.trailer = trailer;
        this.lines = lines;
    }

    @Override
    public final Owner getOwner() {
        return owner;
    }

    @Override
    public final List<Line> getLines() {
        return lines;
    }

    @Override
    public final Group getSummary() {
        return summary;
    }

    @Override
    public final Marker getTrailer() {
        return trailer;
    }

    @Override
    public final List<Entry> getEntries() {
        return entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReceiptBase) {
            ReceiptBase that = (ReceiptBase) o;
            // entries, summary and owner may be null and then match only a null getter on the
            // other side; trailer and lines are dereferenced directly, so they must be non-null,
            // which ReceiptBuilder.build enforces.
            return (this.entries == null ? that.getEntries() == null : this.entries.equals(that.getEntries()))
                    && (this.summary == null ? that.getSummary() == null : this.summary.equals(that.getSummary()))
                    && (this.owner == null ? that.getOwner() == null : this.owner.equals(that.getOwner()))
                    && this.trailer.equals(that.getTrailer())
                    && this.lines.equals(that.getLines());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash, with null counting as 0; for example a null entries list leaves h at 1 *
        // 1000003 ^ 0 = 1000003 after the first step.
        int h = 1;
        h *= 1000003;
        h ^= (entries == null) ? 0 : entries.hashCode();
        h *= 1000003;
        h ^= (summary == null) ? 0 : summary.hashCode();
        h *= 1000003;
        h ^= (owner == null) ? 0 : owner.hashCode();
        h *= 1000003;
        h ^= trailer.hashCode();
        h *= 1000003;
        h ^= lines.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // For each field in declaration order, appends a label string produced by a helper call
        // and then the field value; each seed only chooses the second argument passed to that
        // helper.
        StringBuilder builder = new StringBuilder();
        int seed = BodyPartReference$1.startsWith();
        StringBuilder withEntries = builder.append(BodyPartReference$1.startsWith(2,
                seed * 2 % seed != 0 ? StringKeys.decode(29, 63, "") : "")).append(entries);
        int seed1 = BodyPartReference$1.startsWith();
        StringBuilder withSummary = withEntries.append(BodyPartReference$1.startsWith(5,
                seed1 * 3 % seed1 != 0 ? DVCSConstructionException$1.toString(34, "") : "")).append(summary);
        int seed2 = BodyPartReference$1.startsWith();
        StringBuilder withOwner = withSummary.append(BodyPartReference$1.startsWith(3,
                seed2 * 3 % seed2 != 0 ? BodyPartReference$1.startsWith(123, "") : "")).append(owner);
        int seed3 = BodyPartReference$1.startsWith();
        StringBuilder withTrailer = withOwner.append(BodyPartReference$1.startsWith(1,
                seed3 * 3 % seed3 == 0 ? "" : Strings2.decode(70, 81, ""))).append(trailer);
        int seed4 = BodyPartReference$1.startsWith();
        return withTrailer.append(BodyPartReference$1.startsWith(2,
                seed4 * 2 % seed4 == 0 ? "" : TextDecoder.decode(99, 12, ""))).append(lines).append("")
                .toString();
    }

    /**
     * throw null raises a NullPointerException, so usable instances come only from the
     * five-argument constructor.
     */
    public Receipt() {
        throw null;
    }

    /**
     * Mutable builder whose public fields may be assigned directly; setLines is the only setter
     * here, and it adds a null check.
     */
    public static final class ReceiptBuilder extends ReceiptBase.ReceiptBuilderBase {
        public List<Entry> entries;
        public Category summary;
        public Owner owner;
        public Stamp trailer;
        public List<Line> lines;

        public final Receipt build() {
            // When both required values are present, the nullable entries, summary and owner pass
            // through unchanged, even if they were never set.
            if (this.trailer != null && this.lines != null) {
                return new Receipt(this.entries, this.summary, this.owner, this.trailer, this.lines);
            }
            // Otherwise one message part is appended for each missing required field, trailer
            // before lines, and the parts follow a leading message in the thrown
            // IllegalStateException; with lines set but trailer null, only the trailer part is
            // added.
            StringBuilder sb = new StringBuilder();
            if (this.trailer == null) {
                int seed = SecP192K1Field$1.endsWith();
                sb.append(SecP192K1Field$1.endsWith(seed * 4 % seed == 0
                        ? "" : BodyPartReference$1.startsWith(80, ""), 4, 45));
            }
            if (this.lines == null) {
                int seed = SecP192K1Field$1.endsWith();
                sb.append(SecP192K1Field$1.endsWith(seed * 3 % seed == 0
                        ? "" : ProtoStrings.valueOf("", 12, 22), 2, 85));
            }
            int seed = SecP192K1Field$1.endsWith();
            throw new IllegalStateException(SecP192K1Field$1.endsWith(seed * 5 % seed != 0
                    ? ProtoStrings.valueOf("", 51, 23) : "", 3, 10) + sb);
        }

        public final ReceiptBuilder setLines(List<Line> lines) {
            // Null is refused at set time with a NullPointerException instead of surfacing later
            // in build; the method returns this so calls can be chained.
            if (lines == null) {
                int seed = ProtoStrings.valueOf();
                throw new NullPointerException(ProtoStrings.valueOf(seed * 5 % seed != 0
                        ? StringKeys.decode(68, 91, "") : "", 69, 3));
            }
            this.lines = lines;
            return this;
        }
    }
}
