/*
 * Immutable TransactionBase value combining a required kind (a ReceiptBase), item and note lists,
 * a nullable Boolean flag, a primary retry policy, a list of further policies and an int count.
 * toBuilder and TransactionBuilder form a round trip. toBuilder copies every field into a new
 * builder and marks it complete, and build turns a builder back into a Transaction once kind is
 * set and that flag is on. equals and hashCode use the same seven fields in the same order. equals
 * accepts any TransactionBase through its getters, so another implementation with matching values
 * compares equal.
 */
package app.model2;

import app.measurement.ConfigurationProcessor;
import app.measurement.Strings2;
import app.model2.Records.Batch.Entry.TransactionBase;
import app.domain.DomainModel.Entry.Retry.AbstractRetryPolicy;
import app.model2.Records.Batch.Entry.TransactionBase.ReceiptBase;
import app.model2.Records.Item;
import app.strings.StringKeys;
import app.webview.TextFormatter;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Transaction extends TransactionBase {

    /**
     * Unlike the other reference fields, equals and hashCode dereference kind without a null
     * check, and build requires it.
     */
    public final ReceiptBase kind;
    public final List<Item> items;
    public final List<Item> notes;
    /**
     * Boxed, so it may be null as well as true or false; equals and hashCode treat null
     * separately.
     */
    public final Boolean active;
    public final AbstractRetryPolicy primary;
    public final List<AbstractRetryPolicy> tags;
    public final int count;

    public Transaction(
            ReceiptBase kind,
            List<Item> items,
            List<Item> notes,
            Boolean active,
            AbstractRetryPolicy primary,
            List<AbstractRetryPolicy> tags,
            int count) {
        this.kind = kind;
        this.items = items;
        this.notes = notes;
        this.active = active;
        this.primary = primary;
        this.tags = tags;
        this.count = count;
    }

    @Override
    public final List<AbstractRetryPolicy> getTags() {
        return tags;
    }

    @Override
    public final Boolean getActive() {
        return active;
    }

    @Override
    public final AbstractRetryPolicy getPrimary() {
        return primary;
    }

    @Override
    public final List<Item> getItems() {
        return items;
    }

    @Override
    public final ReceiptBase getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransactionBase) {
            TransactionBase that = (TransactionBase) o;
            // kind must be non-null here; the other references match when both sides are null or
            // equal, and count compares by value.
            return this.kind.equals(that.getKind())
                    && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
                    && (this.notes == null ? that.getNotes() == null : this.notes.equals(that.getNotes()))
                    && (this.active == null ? that.getActive() == null : this.active.equals(that.getActive()))
                    && (this.primary == null ? that.getPrimary() == null : this.primary.equals(that.getPrimary()))
                    && (this.tags == null ? that.getTags() == null : this.tags.equals(that.getTags()))
                    && (this.count == that.getCount());
        }
        return false;
    }

    @Override
    public final List<Item> getNotes() {
        return notes;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final TransactionBuilder toBuilder() {
        // The list references are copied as they are, so the builder and this Transaction share
        // the same list instances.
        TransactionBuilder builder = new TransactionBuilder();
        builder.kind = getKind();
        builder.items = getItems();
        builder.notes = getNotes();
        builder.active = getActive();
        builder.primary = getPrimary();
        builder.tags = getTags();
        builder.count = getCount();
        // Setting bit 0 marks the builder complete, so build on an unchanged copy succeeds
        // whenever kind is non-null, which holds for any Transaction produced by
        // TransactionBuilder.build.
        builder.initBits = 1;
        return builder;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // count is XOR-ed in last with no further multiplication, so two transactions that differ
        // only in count 1 versus 2 get hashes h ^ 1 and h ^ 2.
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (notes == null) ? 0 : notes.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (primary == null) ? 0 : primary.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= count;
        return h;
    }

    @Override
    public final String toString() {
        // Appends a helper label and the value for kind, items, notes, active, primary and tags in
        // turn, then the label for count; TextFormatter.formatPrefixed receives count, an empty
        // string and the builder and produces the returned text.
        StringBuilder builder = new StringBuilder();
        int seed = SignerLocation$1.lastIndexOf();
        StringBuilder withKind = builder.append(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                ? ProtoStrings.valueOf("", 92, 78) : "", 5)).append(kind);
        int seed1 = SignerLocation$1.lastIndexOf();
        StringBuilder withItems = withKind.append(SignerLocation$1.lastIndexOf(seed1 * 4 % seed1 == 0
                ? "" : BodyPartReference$1.startsWith(3, ""), 3)).append(items);
        int seed2 = SignerLocation$1.lastIndexOf();
        StringBuilder withNotes = withItems.append(SignerLocation$1.lastIndexOf(seed2 * 2 % seed2 == 0
                ? "" : SecP192K1Field$1.endsWith("", 36, 11), 1)).append(notes);
        int seed3 = SignerLocation$1.lastIndexOf();
        StringBuilder withActive = withNotes.append(SignerLocation$1.lastIndexOf(seed3 * 3 % seed3 == 0
                ? "" : Strings2.decode(7, 78, ""), 3)).append(active);
        int seed4 = SignerLocation$1.lastIndexOf();
        StringBuilder withPrimary = withActive.append(SignerLocation$1.lastIndexOf(seed4 * 3 % seed4 == 0
                ? "" : Strings2.decode(51, 85, ""), 2)).append(primary);
        int seed5 = SignerLocation$1.lastIndexOf();
        StringBuilder withTags = withPrimary.append(SignerLocation$1.lastIndexOf(seed5 * 4 % seed5 != 0
                ? BodyPartReference$1.startsWith(64, "") : "", 3)).append(tags);
        int seed6 = SignerLocation$1.lastIndexOf();
        StringBuilder withCountLabel = withTags.append(SignerLocation$1.lastIndexOf(seed6 * 5 % seed6 == 0
                ? "" : ConfigurationProcessor.decode(99, 94, ""), 4));
        return TextFormatter.formatPrefixed(count, "", withCountLabel);
    }

    /**
     * throw null raises a NullPointerException, so usable instances come only from the
     * seven-argument constructor.
     */
    public Transaction() {
        throw null;
    }

    /**
     * Public fields may be assigned directly; toBuilder sets bit 0 of initBits, and a newly
     * created builder starts with it clear.
     */
    public static final class TransactionBuilder extends TransactionBase.TransactionBuilderBase {
        public ReceiptBase kind;
        public List<Item> items;
        public List<Item> notes;
        public Boolean active;
        public AbstractRetryPolicy primary;
        public List<AbstractRetryPolicy> tags;
        public int count;
        public byte initBits;

        public final Transaction build() {
            // Needs initBits exactly 0x1 and a non-null kind; all other fields pass through
            // unchanged, including null lists and a zero count.
            if (this.initBits == 0x1 && this.kind != null) {
                return new Transaction(
                        this.kind,
                        this.items,
                        this.notes,
                        this.active,
                        this.primary,
                        this.tags,
                        this.count);
            }
            // A null kind is reported first and a clear bit 0 second, so a fresh builder with
            // nothing set gets both parts after the leading message.
            StringBuilder sb = new StringBuilder();
            if (this.kind == null) {
                int seed = HashSP800DRBG$1.split();
                sb.append(HashSP800DRBG$1.split(seed * 5 % seed != 0
                        ? DVCSConstructionException$1.toString(86, "") : "", 4));
            }
            if ((this.initBits & 1) == 0) {
                int seed = HashSP800DRBG$1.split();
                sb.append(HashSP800DRBG$1.split(seed * 4 % seed == 0
                        ? "" : StringKeys.decode(111, 25, ""), 3));
            }
            int seed = HashSP800DRBG$1.split();
            throw new IllegalStateException(HashSP800DRBG$1.split(seed * 4 % seed != 0
                    ? SignerLocation$1.lastIndexOf("", 77) : "", 3) + sb);
        }
    }
}
