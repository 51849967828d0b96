/*
 * Holds text that snapshot lengthens in place. A six-character value gets a decoded prefix; an
 * eight-character value is passed in a builder to StringCodec.build with a decoded argument.
 * Either result replaces the stored text. compareWith orders by the snapshots' text, and
 * isReadOnly matches the stored text against a decoded pattern.
 */
package app.filter;

import app.measurement.Strings2.StringDecoder;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodecs.DecryptingIdSource;

import app.text.StringCodec;

import app.entries.AbstractEntryStore;

public final class PaddedString extends AbstractEntryStore {
    public PaddedString(String table) {
        super(table);
    }

    @Override
    public final int compareWith(AbstractEntryStore entry) {
        // Compares the other store's text to this one's, so for "b" here and "a" there the result
        // is negative. Calling snapshot on both may rewrite both tables.
        return entry.snapshot().toString().compareTo(snapshot().toString());
    }

    // Completes six- and eight-character values and keeps the result.
    @Override
    public final Object snapshot() {
        // Because the lengthened text replaces the table, a later call changes it again only if
        // the new length is again six or eight.
        if (((String) this.table).length() == 6) {
            int randomInt = DecryptingIdSource.randomInt();
            this.table = new StringBuilder(DecryptingIdSource.decryptString(26, 1,
                    randomInt * 3 % randomInt != 0 ? StringDecoder.decodeText(120, 74, "") : ""))
                    .append((String) this.table)
                    .toString();
        } else if (((String) this.table).length() == 8) {
            StringBuilder sb2 = new StringBuilder().append((String) this.table);
            int randomInt2 = DecryptingIdSource.randomInt();
            this.table = StringCodec.build(sb2, 67, 3,
                    randomInt2 * 3 % randomInt2 == 0 ? "" : BodyPartReference$1.startsWith(8, ""));
        }
        return (String) this.table;
    }

    @Override
    public final boolean isReadOnly() {
        String str = (String) this.table;
        int randomSeed = StringDecoder.randomSeed();
        // isReadOnly reads the table as it stands, so its answer can differ before and after
        // snapshot has lengthened the text.
        return str.matches(StringDecoder.decodeText(49, 4, randomSeed * 3 % randomSeed != 0 ? DVCSConstructionException$1.toString(97, "") : ""));
    }
}
