/*
 * Runs one named command against a screen session, moving documents and plain values between the
 * session's app context and the controller's preferences. execute reads the session, argument
 * tokens and method name set on the instance, lowercases the name and picks one of six branches:
 * store a document or a value under a key, restore one back to the session, reset the context, or
 * clear a key. Each branch first checks the argument count and each token's code, then resolves
 * the token text against the session with encodeWithParams. Failures go through the three static
 * throw helpers, and sneakyThrow rethrows every throwable unchanged.
 */
package app.command2;

import app.codec6.DecryptingIdSource;
import app.config5.ActionDispatcher;
import app.config5.AppContext;
import app.documents.DocumentBuffer;
import app.error5.AuthException;
import app.error5.ParseException2;
import app.error5.ServerException;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.text.StringCodec;
import app.network2.IntParser;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.ui5.AppController;

import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CommandProcessor implements app.command2.Command {
    /**
     * Argument tokens for execute. Each branch checks the list's size and each token's code before
     * it uses the token's text. The list may be null, which only the reset branch accepts.
     */
    public ArrayList<Token> arguments;

    /**
     * Command name, matched case-insensitively in execute. A null or empty name is rejected with
     * an AuthException before any branch runs.
     */
    public String methodName;

    /**
     * Session passed to every encodeWithParams call and to the AppContext lookups, saves and sets
     * in execute.
     */
    public ScreenRecord session;

    /**
     * Always throws a ServerException with code 0. Its message is a prefix built at run time
     * followed by str. Used when a looked-up document or value is missing, or when a restore finds
     * nothing usable.
     */
    public static void throwWithPrefix(String str) {
        try {
            int guard;
            String title = DVCSConstructionException$1.toString(1, (guard = DVCSConstructionException$1.toString_2()) * 3 % guard == 0 ? "" : SecP192K1Field$1.endsWith("", 19, 80));
            String prefix = DVCSConstructionException$1.toString(3, (guard = DVCSConstructionException$1.toString_2()) * 4 % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 17));
            StringBuilder builder = new StringBuilder(prefix).append(str);
            // The builder holding the prefix plus str is handed to a helper that produces the
            // final message text.
            String message = android.support.v4.media.b_2.b(5, (guard = DVCSConstructionException$1.toString_2()) * 2 % guard != 0 ? BodyPartReference$1.startsWith(8, "") : "", builder);
            throw new ServerException(0, title, message);
        } catch (Throwable thrown) {
            // Catching Throwable here also catches the ServerException just thrown, and
            // sneakyThrow passes it on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always throws a ServerException with code 0 whose message is a built prefix followed by the
     * token's string form. Called when a token's code differs from the code its position requires.
     */
    public static void throwBadArgument(Token token) {
        try {
            int guard;
            throw new ServerException(0, HashSP800DRBG$1.split((guard = HashSP800DRBG$1.split()) * 2 % guard == 0 ? "" : DVCSConstructionException$1.toString(114, ""), 3), new StringBuilder(HashSP800DRBG$1.split((guard = HashSP800DRBG$1.split()) * 3 % guard == 0 ? "" : StringDecoder.decode(106, 54, ""), 3)).append(token).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always throws a ServerException with code 0 whose message contains op. Called when the
     * argument list is null or the wrong size for a command, with op naming that command.
     */
    public static void throwArgumentCount(String op) {
        try {
            int guard;
            throw new ServerException(0, DecryptingIdSource.decryptString(70, 2, (guard = DecryptingIdSource.nextKey()) * 3 % guard == 0 ? "" : AppConfigUtils.xorShiftText(76, 114, "")), StringCodec.build(new StringBuilder(DecryptingIdSource.decryptString(21, 5, (guard = DecryptingIdSource.nextKey()) * 2 % guard != 0 ? ConfigurationProcessor.decode(29, 74, "") : "")).append(op), 119, 5, (guard = DecryptingIdSource.nextKey()) * 4 % guard != 0 ? StringDecoder.decode(102, 106, "") : ""));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Store branches write a value preference plus a flag preference under keys from
     * AppContext.buildKey. Restore branches read them back only when both exist and the flag is
     * set. The first boolean of buildKey separates document keys (true) from plain value keys
     * (false). The second boolean picks the flag key (true) over the value key (false).
     */
    @Override
    public final void execute() {
        try {
            // The fields are copied into locals once, so every branch works on the same session,
            // list and name.
            ScreenRecord screen = this.session;
            ArrayList<Token> params = this.arguments;
            String cmdName = this.methodName;
            int guard;
            if (cmdName == null || cmdName.length() == 0) {
                throw new AuthException(0, SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 5 % guard != 0 ? DVCSConstructionException$1.toString(112, "") : "", 2, 104), new StringBuilder(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 5 % guard != 0 ? DVCSConstructionException$1.toString(39, "") : "", 5, 56)).append(cmdName).toString());
            }
            // toLowerCase uses the default locale. Every comparison below is made against this
            // lowercased form, while error messages use the original name.
            String lowerCase = cmdName.toLowerCase();
            // Document store branch. Three tokens with codes 1, 2 and 3 give the key name, the
            // document id, and the name whose encoded flag is stored alongside the document.
            if (lowerCase.equals(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 3 % guard != 0 ? DVCSConstructionException$1.toString(2, "") : "", 1, 100))) {
                if (params == null || params.size() != 3) {
                    throwArgumentCount(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 2 % guard == 0 ? "" : DecryptingIdSource.decryptString(33, 44, ""), 2, 92));
                    // Not reached while throwArgumentCount always throws. It gives the compiler a
                    // terminating statement, and it would raise a NullPointerException if the
                    // helper ever returned. The same pattern follows every helper call below.
                    throw null;
                }
                Token tokenKey = params.get(0);
                if (tokenKey.code != 1) {
                    throwBadArgument(tokenKey);
                    throw null;
                }
                // Token text is resolved against the session before use, here and for every token
                // below.
                String keyName = AppConfigUtils.encodeWithParams(screen, tokenKey.text, null);
                Token tokenDoc = params.get(1);
                if (tokenDoc.code != 2) {
                    throwBadArgument(tokenDoc);
                    throw null;
                }
                String docId = AppConfigUtils.encodeWithParams(screen, tokenDoc.text, null);
                Token tokenResp = params.get(2);
                if (tokenResp.code != 3) {
                    throwBadArgument(tokenResp);
                    throw null;
                }
                String respName = AppConfigUtils.encodeWithParams(screen, tokenResp.text, null);
                AppContext ctx = AppContext.getInstance();
                ActionDispatcher disp = AppController.getInstance();
                // A missing document ends the command through throwWithPrefix before any
                // preference is written.
                DocumentBuffer doc = ctx.findDocument(screen, docId);
                if (doc == null) {
                    throwWithPrefix(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 5 % guard != 0 ? ConfigurationProcessor.decode(11, 91, "") : "", 5, 58));
                    throw null;
                }
                // The document is stored in its encoded string form. The document restore branch
                // turns it back with DocumentBuffer.decode.
                String text = doc.encode();
                String valueKey = AppContext.buildKey(keyName, true, false);
                // The dispatcher from AppController.getInstance is cast back to AppController to
                // reach the preference methods. The cast succeeds only if getInstance returns that
                // class.
                AppController controller = (AppController) disp;
                // The value is written before its flag.
                controller.putPreference(valueKey, text);
                controller.putPreference(AppContext.buildKey(keyName, true, true), AppContext.encodeFlag(respName));
            } else {
                // Plain value store branch. It uses the same token layout as above, but the value
                // comes from findValue and both keys use false as the first buildKey flag.
                if (lowerCase.equals(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 3 % guard != 0 ? ConfigurationProcessor.decode(50, 56, "") : "", 3, 15))) {
                    if (params == null || params.size() != 3) {
                        throwArgumentCount(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 2 % guard != 0 ? SecP192K1Field$1.endsWith("", 26, 39) : "", 3, 105));
                        throw null;
                    }
                    Token tk2 = params.get(0);
                    if (tk2.code != 1) {
                        throwBadArgument(tk2);
                        throw null;
                    }
                    String kn2 = AppConfigUtils.encodeWithParams(screen, tk2.text, null);
                    Token tk3 = params.get(1);
                    if (tk3.code != 2) {
                        throwBadArgument(tk3);
                        throw null;
                    }
                    String dn2 = AppConfigUtils.encodeWithParams(screen, tk3.text, null);
                    Token tk4 = params.get(2);
                    if (tk4.code != 3) {
                        throwBadArgument(tk4);
                        throw null;
                    }
                    String rn2 = AppConfigUtils.encodeWithParams(screen, tk4.text, null);
                    AppContext ctx2 = AppContext.getInstance();
                    ActionDispatcher disp2 = AppController.getInstance();
                    // A null value from the session ends the command without writing any
                    // preference.
                    String val = ctx2.findValue(screen, dn2);
                    if (val == null) {
                        throwWithPrefix(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 4 % guard == 0 ? "" : BodyPartReference$1.startsWith(97, ""), 3, 99));
                        throw null;
                    }
                    String valueKey2 = AppContext.buildKey(kn2, false, false);
                    AppController controller2 = (AppController) disp2;
                    controller2.putPreference(valueKey2, val);
                    controller2.putPreference(AppContext.buildKey(kn2, false, true), AppContext.encodeFlag(rn2));
                } else {
                    // Document restore branch. It takes two tokens: the key name (code 1) and a
                    // version string (code 2) that is parsed with IntParser.
                    if (lowerCase.equals(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 5 % guard == 0 ? "" : DecryptingIdSource.decryptString(15, 112, ""), 5, 9))) {
                        if (params == null || params.size() != 2) {
                            throwArgumentCount(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 3 % guard != 0 ? DecryptingIdSource.decryptString(10, 48, "") : "", 4, 120));
                            throw null;
                        }
                        Token tk5 = params.get(0);
                        if (tk5.code != 1) {
                            throwBadArgument(tk5);
                            throw null;
                        }
                        String kn3 = AppConfigUtils.encodeWithParams(screen, tk5.text, null);
                        Token tk6 = params.get(1);
                        if (tk6.code != 2) {
                            throwBadArgument(tk6);
                            throw null;
                        }
                        // The version is parsed before any preference is read.
                        int version = IntParser.parse(AppConfigUtils.encodeWithParams(screen, tk6.text, null));
                        AppContext ctx3 = AppContext.getInstance();
                        String valueKey3 = AppContext.buildKey(kn3, true, false);
                        AppController controller3 = (AppController) AppController.getInstance();
                        String stored = controller3.getPreference(valueKey3, null);
                        if (stored != null) {
                            String flagKey3 = AppContext.buildKey(kn3, true, true);
                            // Restores only when the flag preference passes isFlagSet. The decoded
                            // document is given the parsed version, saved to the session, and then
                            // execute returns.
                            if (AppContext.isFlagSet(controller3.getPreference(flagKey3, null))) {
                                DocumentBuffer doc3 = DocumentBuffer.decode(stored);
                                doc3.version = version;
                                ctx3.saveDocument(screen, doc3);
                                return;
                            }
                            // A stored value whose flag is missing or unset is dropped together
                            // with its flag, so the next restore of this key finds nothing.
                            controller3.removePreference(valueKey3);
                            controller3.removePreference(flagKey3);
                        }
                        // Reached when nothing was stored or when the stale pair was just removed.
                        // Both cases end in the same error.
                        throwWithPrefix(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 5 % guard == 0 ? "" : BodyPartReference$1.startsWith(12, ""), 1, 94));
                        throw null;
                    } else {
                        // Plain value restore branch. It takes a key name (code 1) and a target
                        // name (code 2), and writes a stored value with a set flag to the session
                        // through setValue.
                        if (lowerCase.equals(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 2 % guard == 0 ? "" : AppConfigUtils.xorShiftText(66, 82, ""), 3, 112))) {
                            if (params == null || params.size() != 2) {
                                throwArgumentCount(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 3 % guard == 0 ? "" : SecP192K1Field$1.endsWith("", 16, 90), 6, 52));
                                throw null;
                            }
                            Token t0 = params.get(0);
                            if (t0.code != 1) {
                                throwBadArgument(t0);
                                throw null;
                            }
                            String kn4 = AppConfigUtils.encodeWithParams(screen, t0.text, null);
                            Token t1 = params.get(1);
                            if (t1.code != 2) {
                                throwBadArgument(t1);
                                throw null;
                            }
                            String dn3 = AppConfigUtils.encodeWithParams(screen, t1.text, null);
                            AppContext ctx4 = AppContext.getInstance();
                            String valueKey4 = AppContext.buildKey(kn4, false, false);
                            AppController controller4 = (AppController) AppController.getInstance();
                            String stored4 = controller4.getPreference(valueKey4, null);
                            if (stored4 != null) {
                                String flagKey4 = AppContext.buildKey(kn4, false, true);
                                if (AppContext.isFlagSet(controller4.getPreference(flagKey4, null))) {
                                    // Example: after the plain store branch saved value v under
                                    // key k, this writes v to the name given by the second token.
                                    // Both preferences are kept, so the same value can be restored
                                    // again.
                                    ctx4.setValue(screen, dn3, stored4);
                                    return;
                                }
                                controller4.removePreference(valueKey4);
                                controller4.removePreference(flagKey4);
                            }
                            // Same error path as the document restore when nothing usable was
                            // stored.
                            throwWithPrefix(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 5 % guard == 0 ? "" : DecryptingIdSource.decryptString(82, 37, ""), 4, 105));
                            throw null;
                        } else {
                            // Reset branch. It takes no arguments and, unlike the other branches,
                            // accepts a null list as well as an empty one.
                            if (lowerCase.equals(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 3 % guard == 0 ? "" : SecP192K1Field$1.endsWith("", 71, 91), 4, 56))) {
                                if (params != null && params.size() != 0) {
                                    throwArgumentCount(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 5 % guard != 0 ? DVCSConstructionException$1.toString(38, "") : "", 4, 38));
                                    throw null;
                                }
                                AppContext.getInstance().reset(false);
                            } else {
                                // Any name other than the six recognised ones ends here with a
                                // ParseException2 that includes the original, not lowercased,
                                // name.
                                if (!lowerCase.equals(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 3 % guard != 0 ? SecP192K1Field$1.endsWith("", 28, 92) : "", 1, 74))) {
                                    throw new ParseException2(0, SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 3 % guard == 0 ? "" : DecryptingIdSource.decryptString(34, 82, ""), 3, 11), new StringBuilder(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 3 % guard == 0 ? "" : AppConfigUtils.xorShiftText(126, 94, ""), 2, 116)).append(cmdName).toString());
                                }
                                // Clear branch. It takes one key-name token with code 1.
                                if (params == null || params.size() != 1) {
                                    throwArgumentCount(SecP192K1Field$1.endsWith((guard = SecP192K1Field$1.endsWith()) * 5 % guard == 0 ? "" : HashSP800DRBG$1.split("", 92), 6, 80));
                                    throw null;
                                }
                                Token t0b = params.get(0);
                                if (t0b.code != 1) {
                                    throwBadArgument(t0b);
                                    throw null;
                                }
                                String kn5 = AppConfigUtils.encodeWithParams(screen, t0b.text, null);
                                AppContext ctx5 = AppContext.getInstance();
                                String docValueKey = AppContext.buildKey(kn5, true, false);
                                String plainValueKey = AppContext.buildKey(kn5, false, false);
                                String docFlagKey = AppContext.buildKey(kn5, true, true);
                                String plainFlagKey = AppContext.buildKey(kn5, false, true);
                                AppController controller5 = (AppController) AppController.getInstance();
                                // All four preferences of the key are removed: document and plain,
                                // value and flag. A removal is attempted whether or not that
                                // preference was ever stored.
                                controller5.removePreference(docValueKey);
                                controller5.removePreference(plainValueKey);
                                controller5.removePreference(docFlagKey);
                                controller5.removePreference(plainFlagKey);
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves execute unchanged, including those from the helpers and from
            // AppContext or preference calls. Callers therefore see ServerException, AuthException
            // or ParseException2 directly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
