/*
 * Runs one named command against documents and session values held by the AppContext singleton: it
 * lower-cases the command, picks the branch whose name matches, checks the argument tokens,
 * resolves each token's text through AppConfigUtils.encodeWithParams with the session, and then
 * reads, builds or saves DocumentBuffer instances or sets a session value. The four public fields
 * must be set before execute is called; each branch reads args and session, and the search branch
 * also writes its result under keyName. Failures never return: they go through the throw helpers
 * below, which raise checked service exceptions via sneakyThrow.
 */
package app.command2;

import app.measurement.ConfigurationProcessor;
import app.measurement.PrimaryAxisTransition;
import app.measurement.StringDecoder;

import app.config5.AppContext;
import app.config5.AppContext.AccessLevel;
import app.config5.ColumnComparator;
import app.config5.AppContext.EntryDescriptor;

import app.security.AppConfigUtils;
import app.network2.IntParser;
import app.screen2.ScreenRecord;
import app.error5.AuthException;
import app.error5.ParseException2;
import app.error5.ServerException;
import app.codec6.DecryptingIdSource;
import app.parsing.ValueParser;
import app.entries.AbstractEntryStore;

import app.documents.DocumentBuffer;
import app.text.StringBuilderHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Is a single-use command object: callers fill the public fields and then call execute, which
 * either returns normally after its side effect on AppContext or throws AuthException,
 * ParseException2 or ServerException.
 */
public final class CommandHandler implements Command {

    /**
     * Is the command name, compared in lower case against the branch names; null or empty is
     * rejected at the start of execute.
     */
    public String command;
    /**
     * Names the session value that receives the matching row index in the search branch; the other
     * branches do not read it.
     */
    public String keyName;
    /**
     * Holds the argument tokens in order; every branch requires the token at position n (from
     * zero) to carry code n + 1, so a token out of place is rejected even when its text is usable.
     */
    public ArrayList<Token> args;
    /**
     * Is passed unchanged to every AppContext and AppConfigUtils call, so all lookups and writes
     * happen within this session.
     */
    public ScreenRecord session;

    @Override
    public final void execute() {
        int seed;
        if (command == null || command.length() == 0) {
            // A null or empty command is rejected before lower-casing, which also keeps
            // toLowerCase from failing on null; the message ends with the command text as given.
            throw sneakyThrow(new AuthException(0, StringDecoder.decode(50, 4, (seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.decode(20, 57, "") : ""), new StringBuilder(StringDecoder.decode(8, 3, (seed = StringDecoder.seed()) * 3 % seed != 0 ? BodyPartReference$1.startsWith(74, "") : "")).append(command).toString()));
        }

        // All branch tests below compare against this lower-cased copy, while error messages still
        // use the original command field.
        String op = command.toLowerCase();

        // This branch takes two arguments, a text id and an integer, and succeeds only when
        // AppContext.verify accepts the pair for this session; otherwise it throws.
        if (op.equals(StringDecoder.decode(68, 5, (seed = StringDecoder.seed()) * 2 % seed != 0 ? XorStrings.valueOf("", 75, 2) : ""))) {
            // throwBadParam never returns, so from here on args is non-null and holds exactly two
            // tokens; the same pattern guards every branch below.
            if (args == null || args.size() != 2) {
                throwBadParam(StringDecoder.decode(86, 2, (seed = StringDecoder.seed()) * 5 % seed != 0 ? StringDecoder.decode(70, 91, "") : ""));
            }
            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String a0 = AppConfigUtils.encodeWithParams(session, t0.text, null);

            Token t1 = args.get(1);
            if (t1.code != 2)
                throwBadArgument(t1);
            String raw1 = AppConfigUtils.encodeWithParams(session, t1.text, null);
            // The second token's resolved text must be parsed as an integer by IntParser before
            // verify sees it.
            int a1 = IntParser.parse(raw1);
            if (!AppContext.getInstance().verify(session, a0, a1)) {
                throwError(StringDecoder.decode(115, 2, (seed = StringDecoder.seed()) * 5 % seed != 0
                        ? DVCSConstructionException$1.toString(89, "")
                        : ""));
            }
            return;
        }

        // This branch copies a document: the second argument names an existing source buffer, and
        // its size, width, column ids and flat cell array are stored under the id given by the
        // first argument.
        if (op.equals(StringDecoder.decode(87, 4, (seed = StringDecoder.seed()) * 2 % seed != 0 ? XorStrings.valueOf("", 63, 89) : ""))) {
            if (args == null || args.size() != 2) {
                throwBadParam(StringDecoder.decode(61, 2, (seed = StringDecoder.seed()) * 5 % seed != 0
                        ? BodyPartReference$1.startsWith(11, "")
                        : ""));
            }
            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String a0 = AppConfigUtils.encodeWithParams(session, t0.text, null);

            Token t1 = args.get(1);
            if (t1.code != 2)
                throwBadArgument(t1);
            String a1 = AppConfigUtils.encodeWithParams(session, t1.text, null);

            AppContext ctx = AppContext.getInstance();
            // A missing source document is an error rather than an empty copy, so nothing is
            // stored when the lookup returns null.
            DocumentBuffer src = ctx.findDocument(session, a1);
            if (src == null) {
                throwError(StringDecoder.decode(25, 2, (seed = StringDecoder.seed()) * 5 % seed == 0
                        ? ""
                        : DecryptingIdSource.decryptString(69, 91, "")));
            }

            ctx.store(session, a0, src.size, src.width, src.ids, src.toArray());
            return;
        }

        // This branch appends two documents into a new one: the first argument names a session
        // value holding the new numeric id, and the second and third name the source documents,
        // whose rows are placed in order, first then second.
        if (op.equals(StringDecoder.decode(26, 4, (seed = StringDecoder.seed()) * 5 % seed == 0
                ? ""
                : AppConfigUtils.xorShiftText(103, 89, "")))) {

            if (args == null || args.size() != 3) {
                throwBadParam(StringDecoder.decode(119, 5, (seed = StringDecoder.seed()) * 4 % seed != 0
                        ? XorStrings.valueOf("", 65, 12)
                        : ""));
            }
            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String dstIdRaw = AppConfigUtils.encodeWithParams(session, t0.text, null);

            Token t1 = args.get(1);
            if (t1.code != 2)
                throwBadArgument(t1);
            String aIdRaw = AppConfigUtils.encodeWithParams(session, t1.text, null);

            Token t2 = args.get(2);
            if (t2.code != 3)
                throwBadArgument(t2);
            String bIdRaw = AppConfigUtils.encodeWithParams(session, t2.text, null);

            AppContext ctx = AppContext.getInstance();

            try {
                // The new id comes from the session value named by the argument, not from the
                // argument itself; a non-numeric value throws NumberFormatException, a subclass of
                // IllegalArgumentException, and so ends in the same error as the catch below.
                int newId = Integer.parseInt(ctx.getValue(session, dstIdRaw));
                DocumentBuffer da = ctx.findDocument(session, aIdRaw);
                DocumentBuffer db = ctx.findDocument(session, bIdRaw);

                // Both sources must exist, have equal width and list the same column ids in the
                // same order, because the result reuses the first one's width and ids for every
                // row.
                if (da == null || db == null || da.width != db.width || !java.util.Arrays.equals(da.ids, db.ids)) {
                    throwError(StringDecoder.decode(70, 4, (seed = StringDecoder.seed()) * 5 % seed != 0
                            ? SecP192K1Field$1.endsWith("", 120, 75)
                            : ""));
                }

                // Capacity is the sum of both row counts; for example 3 rows plus 2 rows at width
                // 4 gives size 5, and the two loops below add 12 and then 8 cells in row-major
                // order.
                DocumentBuffer dst = new DocumentBuffer(newId, da.size + db.size, da.width, da.ids);
                for (String v : da.toArray()) {
                    dst.add(v);
                }
                for (String v : db.toArray()) {
                    dst.add(v);
                }
                ctx.saveDocument(session, dst);
            } catch (IllegalArgumentException e) {
                throwError(StringDecoder.decode(70, 4, (seed = StringDecoder.seed()) * 5 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 120, 75)
                        : ""));
            }
            return;
        }

        // This branch only checks that the id given by its single argument exists in the session,
        // throwing when checkExists returns false.
        if (op.equals(StringDecoder.decode(59, 6, (seed = StringDecoder.seed()) * 3 % seed != 0
                ? DVCSConstructionException$1.toString(82, "")
                : ""))) {

            if (args == null || args.size() != 1) {
                throwBadParam(StringDecoder.decode(22, 3, (seed = StringDecoder.seed()) * 5 % seed == 0
                        ? ""
                        : AppConfigUtils.xorShiftText(13, 95, "")));
            }

            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String idRaw = AppConfigUtils.encodeWithParams(session, t0.text, null);

            if (!AppContext.getInstance().checkExists(session, idRaw)) {
                throwError(StringDecoder.decode(47, 4, (seed = StringDecoder.seed()) * 5 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 116, 61)
                        : ""));
            }
            return;
        }

        // This branch removes one row: the first argument names both the session value holding the
        // new document id and the source document, and the second gives the zero-based row to
        // drop.
        if (op.equals(StringDecoder.decode(111, 4, (seed = StringDecoder.seed()) * 2 % seed != 0 ? AppConfigUtils.xorShiftText(88, 46, "") : ""))) {

            if (args == null || args.size() != 2) {
                throwBadParam(StringDecoder.decode(1, 3, (seed = StringDecoder.seed()) * 5 % seed == 0
                        ? ""
                        : BodyPartReference$1.startsWith(35, "")));
            }
            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String idRaw = AppConfigUtils.encodeWithParams(session, t0.text, null);

            Token t1 = args.get(1);
            if (t1.code != 2)
                throwBadArgument(t1);
            String rowRaw = AppConfigUtils.encodeWithParams(session, t1.text, null);
            int rowIdx = IntParser.parse(rowRaw);

            AppContext ctx = AppContext.getInstance();
            try {
                // The same resolved text is used twice, once as a key for the numeric id and once
                // as the document id, so that value must parse as an int or the catch below
                // reports an error.
                int newId = Integer.parseInt(ctx.getValue(session, idRaw));
                DocumentBuffer src = ctx.findDocument(session, idRaw);
                // Valid rows run from 0 to size - 1; a missing document or an index outside that
                // range is rejected before any copying starts.
                if (src == null || rowIdx >= src.size || rowIdx < 0) {
                    throwError(StringDecoder.decode(105, 2, (seed = StringDecoder.seed()) * 5 % seed != 0
                            ? HashSP800DRBG$1.split("", 14)
                            : ""));
                }

                // The result has one row fewer than the source but keeps its width and column ids.
                DocumentBuffer dst = new DocumentBuffer(newId, src.size - 1, src.width, src.ids);
                String[] flat = src.toArray();
                // srcIdx walks the flat row-major array and advances by width for every row,
                // skipped or not, so the remaining cells stay aligned; for example size 3, width
                // 2, row 1 copies cells 0, 1, 4 and 5 and skips 2 and 3.
                int srcIdx = 0;

                for (int r = 0; r < src.size; r++) {
                    boolean skip = (r == rowIdx);
                    for (int c = 0; c < src.width; c++) {
                        if (!skip) {
                            dst.add(flat[srcIdx++]);
                        } else {
                            srcIdx++;
                        }
                    }
                }

                // The selected row is carried over to the new buffer: removing the selected row
                // clears any selection in the new buffer and compacts it; removing a row above it
                // moves it up by one, for example from 2 to 1 when row 0 goes; otherwise the old
                // index is passed as it is.
                if (rowIdx == src.selectedIndex) {
                    if (dst.selectedIndex >= 0) {
                        dst.selectedIndex = -1;
                        dst.compact();
                    }
                } else if (rowIdx < src.selectedIndex) {
                    dst.shiftCursor(src.selectedIndex - 1);
                } else {
                    dst.shiftCursor(src.selectedIndex);
                }

                // Saving happens only after the rows and selection are set, so a failed lookup or
                // parse leaves the stored documents untouched.
                ctx.saveDocument(session, dst);
            } catch (IllegalArgumentException ex) {
                throwError(StringDecoder.decode(105, 2, (seed = StringDecoder.seed()) * 5 % seed != 0
                        ? HashSP800DRBG$1.split("", 14)
                        : ""));
            }

            return;
        }

        // This branch forwards five resolved arguments, a document id, an integer row index and
        // three texts, to AppContext.applyRule and throws when it reports failure.
        if (op.equals(StringDecoder.decode(64, 2, (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : DecryptingIdSource.decryptString(106, 89, "")))) {

            if (args == null || args.size() != 5) {
                throwBadParam(StringDecoder.decode(108, 2, (seed = StringDecoder.seed()) * 2 % seed != 0
                        ? HashSP800DRBG$1.split("", 78)
                        : ""));
            }

            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String docRaw = AppConfigUtils.encodeWithParams(session, t0.text, null);

            Token t1 = args.get(1);
            if (t1.code != 2)
                throwBadArgument(t1);
            String idxRaw = AppConfigUtils.encodeWithParams(session, t1.text, null);
            int rowIdx = IntParser.parse(idxRaw);

            Token t2 = args.get(2);
            if (t2.code != 3)
                throwBadArgument(t2);
            String keyRaw = AppConfigUtils.encodeWithParams(session, t2.text, null);

            Token t3 = args.get(3);
            if (t3.code != 4)
                throwBadArgument(t3);
            String cmpRaw = AppConfigUtils.encodeWithParams(session, t3.text, null);

            Token t4 = args.get(4);
            if (t4.code != 5)
                throwBadArgument(t4);
            String valRaw = AppConfigUtils.encodeWithParams(session, t4.text, null);

            if (!AppContext.getInstance().applyRule(session, docRaw, rowIdx, keyRaw, cmpRaw, valRaw)) {
                throwError(StringDecoder.decode(12, 5, (seed = StringDecoder.seed()) * 3 % seed != 0
                        ? AppConfigUtils.xorShiftText(17, 23, "")
                        : ""));
            }

            return;
        }

        // This branch sorts the rows of a document by a list of column rules; at least two
        // arguments are required, and any beyond the second are not read.
        if (op.equals(StringDecoder.decode(28, 5, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 68, 11)))) {

            if (args == null || args.size() < 2) {
                throwBadParam(StringDecoder.decode(22, 2, (seed = StringDecoder.seed()) * 2 % seed == 0
                        ? ""
                        : DVCSConstructionException$1.toString(39, "")));
            }
            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String targetId = AppConfigUtils.encodeWithParams(session, t0.text, null);

            Token t1 = args.get(1);
            if (t1.code != 2)
                throwBadArgument(t1);
            String ruleText = AppConfigUtils.encodeWithParams(session, t1.text, null);

            AppContext ctx = AppContext.getInstance();
            // The target document must exist, since its width and column ids are needed to resolve
            // the column codes in the rule text.
            DocumentBuffer buf = ctx.findDocument(session, targetId);
            if (buf == null) {
                throwError(StringDecoder.decode(63, 5, (seed = StringDecoder.seed()) * 5 % seed == 0
                        ? ""
                        : StringDecoder.decode(6, 60, "")));
            }

            // Each rule starts with an empty name and READ level, and these defaults remain when
            // the chunk has no second or third segment.
            AccessLevel narrow = AccessLevel.READ;
            String[] chunks = ruleText.split(java.util.regex.Pattern.quote(""));
            // One EntryDescriptor is built per chunk of the rule text, kept in chunk order, and
            // that order is the order the comparator receives.
            EntryDescriptor[] rules = new EntryDescriptor[chunks.length];
            for (int ci = 0; ci < chunks.length; ci++) {
                EntryDescriptor r = new EntryDescriptor();
                r.name = "";
                r.level = narrow;

                String[] segs = chunks[ci].split(java.util.regex.Pattern.quote(""));
                int code = -1;
                try {
                    // The first segment must be an integer column code; it is mapped to a column
                    // position by a linear search of buf.ids, and a code not in the list or text
                    // that does not parse throws the same error as a missing document.
                    code = Integer.parseInt(segs[0]);
                    int found = -1;
                    for (int w = 0; w < buf.width; w++) {
                        if (code == buf.ids[w]) {
                            found = w;
                            break;
                        }
                    }
                    r.index = found;
                    if (found < 0) {
                        // message parts are decoded but not used
                        SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 4 % seed == 0
                                ? ""
                                : HashSP800DRBG$1.split("", 11), 2);
                        new StringBuilder(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 5 % seed != 0
                                ? ConfigurationProcessor.xorChars(45, 66, "")
                                : "", 5));
                        String rejected = segs[0];
                        SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 5 % seed == 0
                                ? ""
                                : DecryptingIdSource.decryptString(87, 96, ""), 5);
                        throwError(StringDecoder.decode(63, 5, (seed = StringDecoder.seed()) * 5 % seed == 0
                                ? ""
                                : StringDecoder.decode(6, 60, "")));
                    }
                } catch (NumberFormatException e) {
                    // message parts are decoded but not used
                    SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 2 % seed != 0
                            ? HashSP800DRBG$1.split("", 65)
                            : "", 2);
                    new StringBuilder(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 3 % seed == 0
                            ? ""
                            : AppConfigUtils.xorShiftText(107, 69, ""), 1));
                    String rejected = segs[0];
                    SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 5 % seed == 0
                            ? ""
                            : DVCSConstructionException$1.toString(89, ""), 3);
                    throwError(StringDecoder.decode(63, 5, (seed = StringDecoder.seed()) * 5 % seed == 0
                            ? ""
                            : StringDecoder.decode(6, 60, "")));
                }

                // The second segment, when present, may be empty or one character long; exactly
                // one character becomes the rule name, and anything longer is rejected.
                if (segs.length >= 2) {
                    if (segs[1].length() >= 2) {
                        // message parts are decoded but not used
                        SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 5 % seed != 0
                                ? SecP192K1Field$1.endsWith("", 91, 33)
                                : "", 5);
                        new StringBuilder(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 2 % seed != 0
                                ? SignerLocation$1.lastIndexOf("", 14)
                                : "", 4));
                        String rejected = segs[1];
                        SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 5 % seed != 0
                                ? DVCSConstructionException$1.toString(54, "")
                                : "", 6);
                        throwError(StringDecoder.decode(63, 5, (seed = StringDecoder.seed()) * 5 % seed == 0
                                ? ""
                                : StringDecoder.decode(6, 60, "")));
                    }
                    if (segs[1].length() == 1)
                        r.name = segs[1];

                    // The third segment is matched without regard to case against four level
                    // words, mapping in turn to READ, WRITE, ADMIN and OWNER; any other text
                    // throws.
                    if (segs.length >= 3) {
                        String L = segs[2];
                        if (L.equalsIgnoreCase(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 3 % seed == 0
                                ? ""
                                : SecP192K1Field$1.endsWith("", 79, 51), 3))) {
                            r.level = AccessLevel.READ;
                        } else if (L.equalsIgnoreCase(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 4 % seed != 0
                                ? HashSP800DRBG$1.split("", 32)
                                : "", 1))) {
                            r.level = AccessLevel.WRITE;
                        } else if (L.equalsIgnoreCase(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 3 % seed != 0
                                ? AppConfigUtils.xorShiftText(75, 30, "")
                                : "", 5))) {
                            r.level = AccessLevel.ADMIN;
                        } else if (L.equalsIgnoreCase(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 4 % seed == 0
                                ? ""
                                : HashSP800DRBG$1.split("", 108), 3))) {
                            r.level = AccessLevel.OWNER;
                        } else {
                            // message parts are decoded but not used
                            SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 4 % seed != 0
                                    ? HashSP800DRBG$1.split("", 91)
                                    : "", 5);
                            new StringBuilder(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 4 % seed != 0
                                    ? AppConfigUtils.xorShiftText(13, 25, "")
                                    : "", 5));
                            String rejected = segs[1];
                            SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 2 % seed != 0
                                    ? DecryptingIdSource.decryptString(123, 90, "")
                                    : "", 2);
                            throwError(StringDecoder.decode(63, 5, (seed = StringDecoder.seed()) * 5 % seed == 0
                                    ? ""
                                    : StringDecoder.decode(6, 60, "")));
                        }
                    }
                }

                rules[ci] = r;
            }

            // Arrays.sort on an object array is stable, so rows equal under every rule keep their
            // original relative order.
            String[][] matrix = buf.toMatrix();
            ColumnComparator cmp = new ColumnComparator();
            cmp.columns = rules;
            java.util.Arrays.sort(matrix, cmp);

            // The sorted rows replace the document's contents under the same id, with the size,
            // width and column ids unchanged.
            ctx.update(session, targetId, buf.size, buf.width, buf.ids, matrix);
            return;

        }

        // This branch takes a matrix id, a start row and a signed offset, and passes their sum to
        // AppContext.reorder; for example a start of 4 and an offset of -1 give 3. The int
        // addition wraps on overflow.
        if (op.equals(StringDecoder.decode(117, 2, (seed = StringDecoder.seed()) * 4 % seed == 0
                ? ""
                : DVCSConstructionException$1.toString(36, "")))) {

            if (args == null || args.size() != 3) {
                throwBadParam(StringDecoder.decode(28, 5, (seed = StringDecoder.seed()) * 3 % seed != 0
                        ? SignerLocation$1.lastIndexOf("", 79)
                        : ""));
            }

            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String matId = AppConfigUtils.encodeWithParams(session, t0.text, null);

            Token t1 = args.get(1);
            if (t1.code != 2)
                throwBadArgument(t1);
            String rowRaw = AppConfigUtils.encodeWithParams(session, t1.text, null);
            int start = IntParser.parse(rowRaw);

            Token t2 = args.get(2);
            if (t2.code != 3)
                throwBadArgument(t2);
            String shiftRaw = AppConfigUtils.encodeWithParams(session, t2.text, null);
            int offset = IntParser.parse(shiftRaw);

            if (!AppContext.getInstance().reorder(session, matId, start + offset)) {
                throwError(StringDecoder.decode(31, 5, (seed = StringDecoder.seed()) * 5 % seed == 0
                        ? ""
                        : StringDecoder.decode(45, 111, "")));
            }

            return;
        }

        // This branch clears the selection of the document named by its single argument; the
        // buffer is saved back even when nothing was selected.
        if (op.equals(StringDecoder.decode(102, 5, (seed = StringDecoder.seed()) * 2 % seed != 0 ? ConfigurationProcessor.xorChars(73, 95, "") : ""))) {

            if (args == null || args.size() != 1) {
                throwBadParam(StringDecoder.decode(26, 3, (seed = StringDecoder.seed()) * 2 % seed == 0
                        ? ""
                        : StringDecoder.decode(84, 38, "")));
            }

            Token t0 = args.get(0);
            if (t0.code != 1)
                throwBadArgument(t0);
            String idRaw = AppConfigUtils.encodeWithParams(session, t0.text, null);

            AppContext ctx = AppContext.getInstance();
            DocumentBuffer buf = ctx.findDocument(session, idRaw);

            if (buf == null) {
                throwError(StringDecoder.decode(77, 5, (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode(96, 30, "")));
            }

            // Only a current selection, an index of 0 or more, triggers the reset and compact; an
            // index already below zero is left as it is.
            if (buf.selectedIndex >= 0) {
                buf.selectedIndex = -1;
                buf.compact();
            }

            ctx.saveDocument(session, buf);
            return;
        }

        // This branch searches a document for the first row whose value in one of the chosen
        // columns compares equal to a given value, and stores that row index, or -1, in the
        // session value named by keyName.
        if (op.equals(StringDecoder.decode(101, 4, (seed = StringDecoder.seed()) * 3 % seed != 0 ? AppConfigUtils.xorShiftText(101, 77, "") : ""))) {

            // Argument validation
            if (args == null || args.size() < 2 || args.size() > 7) {
                // Two to seven arguments are accepted; the optional ones are positional, so giving
                // a later one requires all earlier ones.
                throwBadParam(StringDecoder.decode(26, 5, (seed = StringDecoder.seed()) * 2 % seed != 0 ? AppConfigUtils.xorShiftText(10, 59, "") : ""));
            }

            // Required: document id and searched value
            String docId = null;
            String fieldName = "";
            if (args.size() >= 2) {
                Token t0 = args.get(0);
                if (t0.code != 1)
                    throwBadArgument(t0);
                docId = AppConfigUtils.encodeWithParams(session, t0.text, null);

                Token t1 = args.get(1);
                if (t1.code != 2)
                    throwBadArgument(t1);
                fieldName = AppConfigUtils.encodeWithParams(session, t1.text, null);
            }

            // Optional: comparator
            String cmp = "";
            if (args.size() >= 3) {
                Token t2 = args.get(2);
                if (t2.code != 3)
                    throwBadArgument(t2);
                cmp = AppConfigUtils.encodeWithParams(session, t2.text, null);
            }

            // Optional: field2
            String field2 = "";
            if (args.size() >= 4) {
                Token t3 = args.get(3);
                if (t3.code != 4)
                    throwBadArgument(t3);
                field2 = AppConfigUtils.encodeWithParams(session, t3.text, null);
            }

            // Optional: rowStart index
            int rowStart = -1;
            if (args.size() >= 5) {
                Token t4 = args.get(4);
                if (t4.code != 5)
                    throwBadArgument(t4);
                String raw = AppConfigUtils.encodeWithParams(session, t4.text, null);
                if (!raw.isEmpty()) {
                    // An empty resolved text keeps -1, meaning no bound was given, so a caller can
                    // skip rowStart while still giving later arguments.
                    rowStart = IntParser.parse(raw);
                }
            }

            // Optional: rowEnd index
            int rowEnd = -1;
            if (args.size() >= 6) {
                Token t5 = args.get(5);
                if (t5.code != 6)
                    throwBadArgument(t5);
                String raw = AppConfigUtils.encodeWithParams(session, t5.text, null);
                if (!raw.isEmpty()) {
                    rowEnd = IntParser.parse(raw);
                }
            }

            // Optional: column ids to search
            String rowSet = "";
            if (args.size() == 7) {
                Token t6 = args.get(6);
                if (t6.code != 7)
                    throwBadArgument(t6);
                rowSet = AppConfigUtils.encodeWithParams(session, t6.text, null);
            }

            AppContext ctx = AppContext.getInstance();
            int match = -1;

            if (docId != null) {
                DocumentBuffer buf = ctx.findDocument(session, docId);

                if (buf != null) {
                    // Unset or negative bounds default to the whole document; rowEnd beyond the
                    // last row is clamped, for example size 10 with rowEnd 15 or -1 gives end 9.
                    // rowStart is not clamped, and a start past end means no rows are checked.
                    int start = rowStart >= 0 ? rowStart : 0;
                    int end = (rowEnd >= 0 && rowEnd < buf.size) ? rowEnd : buf.size - 1;

                    // The search value is turned into an AbstractEntryStore with field2; when
                    // isReadOnly returns false the search does not run and the result stays -1.
                    AbstractEntryStore t1 = ValueParser.createFadeAnimator(fieldName, field2);
                    if (t1.isReadOnly()) {
                        String[] allowed;
                        // An empty column list means every column, by turning each id in buf.ids
                        // into text; otherwise the given text is split into the entries to check.
                        if (rowSet != null && rowSet.isEmpty()) {
                            allowed = new String[buf.ids.length];
                            for (int i = 0; i < buf.ids.length; i++) {
                                allowed[i] = String.valueOf(buf.ids[i]);
                            }
                        } else {
                            allowed = rowSet.split("");
                        }

                        outer: for (int i = start; i <= end; i++) {
                            try {
                                for (int i2 = 0, allowedLength = allowed.length; i2 < allowedLength; i2++) {
                                    String a = allowed[i2];
                                    // Each allowed entry must match this pattern before it is
                                    // parsed as an int; entries that fail the match or name no
                                    // column of this document are skipped, not rejected.
                                    if (a.matches(HashSP800DRBG$1.split((seed = HashSP800DRBG$1.split()) * 2 % seed != 0
                                            ? DVCSConstructionException$1.toString(23, "")
                                            : "", 2))) {
                                        int idCode = Integer.parseInt(a);
                                        int f = -1;
                                        for (int c = 0; c < buf.ids.length; c++) {
                                            if (idCode == buf.ids[c]) {
                                                f = c;
                                                break;
                                            }
                                        }
                                        if (f >= 0) {
                                            String value = buf.valueAt(i, f);
                                            AbstractEntryStore t2 = ValueParser.createFadeAnimator(value, field2);
                                            if (t2.isReadOnly()) {
                                                // A comparator is chosen by the cmp name and
                                                // compares the search value with the cell value;
                                                // only a result of zero counts as a match, and the
                                                // labelled break ends both loops at the first
                                                // matching row.
                                                int r = PrimaryAxisTransition.fromName(cmp).compare(t1, t2);
                                                if (r == 0) {
                                                    match = i;
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ignore) {
                                // This break is in the row loop, so any exception while checking a
                                // row ends the whole search, and match stays -1 since a match
                                // would already have left the loop.
                                break;
                            }
                        }
                    }
                }
            }

            // The result is always written, as text, including -1 when the document is missing or
            // nothing matched.
            AppContext.getInstance().setValue(session, keyName, String.valueOf(match));

            return;
        }
        // A command that matches no branch ends here with a ParseException2 whose message ends
        // with the command text as given.
        throw sneakyThrow(new ParseException2(0, StringDecoder.decode(76, 4, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : DecryptingIdSource.decryptString(15, 58, "")), new StringBuilder(StringDecoder.decode(87, 5, (seed = StringDecoder.seed()) * 5 % seed == 0
                ? ""
                : StringDecoder.decode(107, 117, ""))).append(command).toString()));
    }

    /**
     * Always throws a ServerException whose message text is built around msg by
     * StringBuilderHelper.build; the void return type lets callers use it as a statement inside a
     * branch.
     */
    public static void throwError(String msg) {
        int seed;
        throw sneakyThrow(new ServerException(0, ConfigurationProcessor.xorChars(3, 14, (seed = ConfigurationProcessor.randomId()) * 2 % seed == 0
                ? ""
                : StringDecoder.decode(99, 5, "")),
                StringBuilderHelper.build(new StringBuilder(ConfigurationProcessor.xorChars(3, 75, (seed = ConfigurationProcessor.randomId()) * 3 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 103, 1)
                        : ""))
                        .append(msg), 4, 86, (seed = ConfigurationProcessor.randomId()) * 3 % seed != 0
                        ? AppConfigUtils.xorShiftText(15, 59, "")
                        : "")));
    }

    /**
     * Always throws a ServerException for a wrong argument count; branches call it before reading
     * any token, which keeps args.get from ever seeing a null list or a list that is too short.
     */
    public static void throwBadParam(String message) {
        int seed;
        throw sneakyThrow(new ServerException(0, StringDecoder.decode(26, 4, (seed = StringDecoder.seed()) * 2 % seed != 0
                ? BodyPartReference$1.startsWith(122, "")
                : ""),
                com.google.android.gms.common.a_2.c(
                        new StringBuilder(StringDecoder.decode(107, 6, (seed = StringDecoder.seed()) * 5 % seed != 0
                                ? StringDecoder.decode(119, 86, "")
                                : ""))
                                .append(message),
                        110, 3, (seed = StringDecoder.seed()) * 3 % seed != 0
                                ? ConfigurationProcessor.xorChars(48, 107, "")
                                : "")));
    }

    /**
     * Always throws a ServerException whose message ends with the token's text form, produced by
     * StringBuilder.append, when a token's code does not match its position.
     */
    public static void throwBadArgument(Token t) {
        int seed;
        throw sneakyThrow(new ServerException(0, SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 4 % seed == 0 ? "" : DecryptingIdSource.decryptString(15, 113, ""),
                6),
                new StringBuilder(SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 5
                        % seed == 0
                                ? ""
                                : SignerLocation$1.lastIndexOf("", 43),
                        3)).append(t).toString()));
    }

    // Rethrows a service error without declaring it, as Command.execute declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original checked exception is
        // thrown unchanged; callers write throw before the call so the compiler sees that the
        // branch ends.
        throw (T) thrown;
    }
}
