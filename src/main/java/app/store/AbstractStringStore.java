/*
 * Base for string stores backed by a Table that a subclass supplies through getStore. getString
 * and putString each wrap an integer offset, and for a write its value, in one-element Vectors for
 * selectWhere and save, and getValues returns the rows from selectAll. The static lookupLabel
 * works on its own: for each known code it takes a salt from StringDecoder, decodes a segment and
 * resolves the result through StringResolver. getStore is called afresh for every operation, so
 * the subclass decides whether the same table is reused.
 */
package app.store;

import app.codec6.DecryptingIdSource;
import app.config5.StringResolver;
import app.device2.Table;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;

import java.util.List;
import java.util.Vector;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class AbstractStringStore {

    /**
     * Does no setup, since all stored data lives in the Table that getStore returns.
     */
    public AbstractStringStore() {
    }

    // Maps a code to its decoded label; unknown codes give null.
    public static String lookupLabel(int i) {
        // Each branch takes a fresh salt and uses the modulo test to choose either an empty string
        // or a second decoded fragment as the third argument. It then decodes a fixed segment and
        // passes the result to StringResolver.lookup. A salt of zero would make the % operator
        // throw ArithmeticException.
        switch (i) {
            case 0: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(36, 5, salt * 4 % salt == 0 ? "" : HashSP800DRBG$1.split("", 94)));
            }
            // These fifteen codes share a single branch, so they all decode segment (3, 4) and can
            // differ only in what the salt test picks.
            case 211:
            case 223:
            case 227:
            case 229:
            case 233:
            case 239:
            case 241:
            case 251:
            case 269:
            case 381:
            case 383:
            case 389:
            case 397:
            case 547:
            case 641: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(3, 4, salt * 2 % salt == 0 ? "" : StringDecoder.decodeSegment(39, 30, "")));
            }
            case 257:
            case 263:
            case 271:
            case 349:
            case 419:
            case 461:
            case 467:
            case 479: {
                int salt = StringDecoder.nextSalt();
                // The test is written the other way round here: != 0 picks the decoded fragment,
                // which is the same choice as == 0 picking the empty string.
                return StringResolver.lookup(StringDecoder.decodeSegment(97, 5, salt * 3 % salt != 0 ? StringDecoder.decodeSegment(117, 36, "") : ""));
            }
            case 277:
            case 281:
            case 283:
            case 307:
            case 311:
            case 331:
            case 337:
            case 347:
            case 353:
            case 379:
            case 463:
            case 487:
            case 491: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(67, 4, salt * 2 % salt == 0 ? "" : SignerLocation$1.lastIndexOf("", 1)));
            }
            case 313: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(115, 5, salt * 4 % salt == 0 ? "" : AppConfigUtils.xorShiftText(74, 39, "")));
            }
            case 317:
            case 359:
            case 367:
            case 373: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(37, 2, salt * 3 % salt == 0 ? "" : BodyPartReference$1.startsWith(113, "")));
            }
            case 401: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(122, 2, salt * 4 % salt != 0 ? ConfigurationProcessor.xorChars(35, 112, "") : ""));
            }
            case 409: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(117, 4, salt * 4 % salt != 0 ? BodyPartReference$1.startsWith(29, "") : ""));
            }
            case 421:
            case 431:
            case 433:
            case 439:
            case 443: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(87, 5, salt * 3 % salt != 0 ? DecryptingIdSource.decryptString(106, 80, "") : ""));
            }
            case 449: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(66, 2, salt * 5 % salt != 0 ? DVCSConstructionException$1.toString(97, "") : ""));
            }
            case 457:
            case 607:
            case 613: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(71, 6, salt * 2 % salt != 0 ? ConfigurationProcessor.xorChars(36, 109, "") : ""));
            }
            case 523:
            case 541:
            case 557:
            case 569:
            case 571:
            case 577:
            case 587:
            case 593: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(114, 1, salt * 5 % salt != 0 ? AppConfigUtils.xorShiftText(95, 76, "") : ""));
            }
            case 563: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(39, 2, salt * 4 % salt == 0 ? "" : AppConfigUtils.xorShiftText(124, 94, "")));
            }
            case 599: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(19, 2, salt * 2 % salt == 0 ? "" : HashSP800DRBG$1.split("", 105)));
            }
            case 601: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(59, 2, salt * 5 % salt != 0 ? AppConfigUtils.xorShiftText(18, 76, "") : ""));
            }
            case 617: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(98, 2, salt * 5 % salt == 0 ? "" : DecryptingIdSource.decryptString(109, 45, "")));
            }
            case 619: {
                int salt = StringDecoder.nextSalt();
                return StringResolver.lookup(StringDecoder.decodeSegment(121, 1, salt * 4 % salt == 0 ? "" : DecryptingIdSource.decryptString(27, 60, "")));
            }
            // Negative codes and the gaps between listed codes also end up here.
            default:
                return null;
        }
    }

    /**
     * Looks up a single row by offset through selectWhere and returns its first element. A null
     * result from the table gives null, and an empty Vector would make elementAt(0) throw
     * ArrayIndexOutOfBoundsException.
     */
    public String getString(int offset) {
        Vector indices = new Vector();
        // Autoboxing stores the offset as an Integer key.
        indices.addElement(offset);
        Vector values = getStore().selectWhere(indices);
        if (values != null) {
            return (String) values.elementAt(0);
        }
        return null;
    }

    /**
     * Never returns null: when selectAll returns null, the caller gets a new empty Vector, so the
     * result can be iterated directly.
     */
    public Vector getValues() {
        Table store = getStore();
        Vector results = store.selectAll();
        if (results == null) {
            return new Vector();
        }
        return results;
    }

    /**
     * Every read and write goes through the table returned here, and each operation fetches it
     * again.
     */
    public abstract Table getStore();

    /** No store narrows the list it is given: every one hands it back as it is. */
    public List resolve(String str, List list) {
        return list;
    }

    /**
     * Mirrors getString: the offset and the value go into parallel one-element Vectors, so save
     * pairs the key at index 0 with the value at index 0.
     */
    public void putString(int offset, String value) {
        Vector indices = new Vector();
        indices.addElement(offset);
        Vector values = new Vector();
        values.addElement(value);
        getStore().save(indices, values);
    }

    /**
     * The variant argument is ignored, so this behaves like the no-argument constructor.
     */
    public AbstractStringStore(int variant) {
    }
}
