/*
 * Parses JSON text into a document, evaluates a path expression against it, and returns the result
 * as a string, turning parse, path and lookup failures into application errors. parseString runs
 * its steps in a fixed order: parse, normalise the path, compile and evaluate, then reject a null
 * result. Instances, selected by kind, act as a component factory that wraps a ConfigMarker in a
 * ComponentRef and as a value provider.
 */
package app.codec;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.measurement.SettingsRegistry;
import app.measurement.ValueProvider;

import app.core.ComponentRef;
import app.core.ConfigMarker;

import app.codec6.DecryptingIdSource;

import app.security.DecoderSet;

import app.messages.MessageBuilder;

import app.document.DocumentParser;
import app.document.ElementList;
import app.document.ParseException2;
import app.document.Serializer;

import app.document.parser.FocusableComponent;
import app.document.parser.JsonScanner;
import app.document.parser.TokenReader;

import app.errors.IllegalArgumentError;
import errors.IllegalFormatError;

import com.google.android.gms.internal.measurement.A6_2;
import com.google.android.gms.internal.measurement.r5_2;

import java.util.List;
import java.util.TimeZone;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class StringParser
implements ComponentFactory,
ValueProvider {
    /**
     * Set once; get3 treats 2 as its own case and any other value as the default.
     */
    public final int kind;

    public StringParser(int n) {
        this.kind = n;
    }

    public static String parseString(String json, String path) {
        DocumentParser document;
        try {
            // There are two parse routes: a JsonScanner with the default configuration driven step
            // by step, or DocumentParser.parse.
            if (json.trim().startsWith("")) {
                TimeZone timeZone = DocumentParser.defaultTimeZone;
                FocusableComponent config = FocusableComponent.DefaultResult;
                JsonScanner scanner = new JsonScanner(json, config);
                TokenReader tokenReader = scanner.tokenReader;
                int token = tokenReader.token;
                document = null;
                // A starting token of 8 is consumed and leaves document null, as does token 20
                // when the reader reports blank input. Any other start is parsed as an object into
                // an ElementList, whose pending tasks are resolved before it becomes the document.
                if (token == 8) {
                    tokenReader.nextToken();
                } else if (token != 20 || !tokenReader.isBlank()) {
                    ElementList elements = new ElementList();
                    scanner.parseObject(elements, null);
                    scanner.resolveTasks(elements);
                    document = elements;
                }
                // The scanner is closed once parsing in this route has finished.
                scanner.close();
            } else {
                document = DocumentParser.parse(json);
            }
        }
        catch (ParseException2 parseException) {
            int key = SignerLocation$1.lastIndexOf();
            throw new IllegalFormatError(SignerLocation$1.lastIndexOf(key * 4 % key != 0 ? DecoderSet.AppConfigUtils.xorShiftText(16, 118, "") : "", 5));
        }
        String resolvedPath = path;
        // A path that starts with the given prefix and is longer than three characters loses its
        // first two characters: a matching five-character path keeps its last three, while a
        // three-character one is used unchanged.
        if (path != null && !path.isEmpty()) {
            int key = BodyPartReference$1.startsWith();
            if (path.startsWith(BodyPartReference$1.startsWith(2, key * 2 % key != 0 ? DecoderSet.AppConfigUtils.xorShiftText(121, 95, "") : "")) && path.length() > 3) {
                resolvedPath = "" + path.substring(2);
            }
        }
        // Only a null path reaches this error, since the steps above never turn a non-null path
        // into null; an empty path goes on to compile.
        if (resolvedPath == null) {
            StringBuilder builder = new StringBuilder();
            int key = SignerLocation$1.lastIndexOf();
            throw new IllegalArgumentError(MessageBuilder.build(4, key * 5 % key == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(65, 8, ""), path, builder));
        }
        Object result;
        try {
            // Any exception while compiling or evaluating is reported as IllegalArgumentError.
            result = Serializer.compile(resolvedPath).evaluate(document);
        }
        catch (Exception exception) {
            int key = SignerLocation$1.lastIndexOf();
            throw new IllegalArgumentError(SignerLocation$1.lastIndexOf(key * 2 % key == 0 ? "" : HashSP800DRBG$1.split("", 5), 3));
        }
        // A null evaluation result is an error rather than a return value, so a successful call
        // always returns a non-null string.
        if (result == null) {
            StringBuilder builder = new StringBuilder();
            int key = SignerLocation$1.lastIndexOf();
            throw new IllegalArgumentError(MessageBuilder.build(5, key * 2 % key != 0 ? DecryptingIdSource.decryptString(40, 43, "") : "", resolvedPath, builder));
        }
        return result.toString();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Wraps the container's ConfigMarker component in a new ComponentRef on each call.
        return new ComponentRef(container.get(ConfigMarker.class));
    }

    @Override
    public Object get3() {
        switch (this.kind) {
            // Kind 2 reads from A6_2.b; every other kind reads from r5_2.b.
            case 2: {
                List entries = SettingsRegistry.registeredFlags;
                return A6_2.b.get().zzd();
            }
            default: {
                List entries = SettingsRegistry.registeredFlags;
                return r5_2.b.get().b0();
            }
        }
    }

    /** Hidden-string helper: returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        // Neither key nor step affects the result.
        return text;
    }
}
