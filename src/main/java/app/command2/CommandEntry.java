package app.command2;

import app.config5.AppContext;
import app.measurement.StringDecoder;
import app.network2.IntParser;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * One call of a string step (VTStringUtils): the operation named by the method runs on its numbered parameters,
 * resolved on the screen, and its result is set into the output register.
 */
public final class CommandEntry implements FunctionCommand {
    public ArrayList<Token> params;
    public ScreenRecord context;
    public String method;
    public String output;

    /** The parameter at the index (its number must be index + 1), resolved on the screen. */
    private String param(int index) {
        Token token = params.get(index);
        if (token.code != index + 1) {
            CommandProcessor.throwBadArgument(token);
        }
        return AppConfigUtils.encodeWithParams(context, token.text, null);
    }

    private void expect(int count, String name) {
        if (params == null || params.size() != count) {
            CommandProcessor.throwArgumentCount(name);
        }
    }

    @Override
    public final void run() {
        int seed;
        if (method == null || method.length() == 0) {
            CommandProcessor.throwWithPrefix(String.valueOf(method));
        }
        String op = method.toLowerCase();
        String result;

        String name = StringDecoder.decode(3, 6, (seed = StringDecoder.seed()) * 2 % seed != 0 ? XorStrings.valueOf("", 41, 7) : "");
        if (op.equals(name)) {
            // length of the text
            expect(1, name);
            result = String.valueOf(param(0).length());
        } else if (op.equals(name = StringDecoder.decode(15, 9, (seed = StringDecoder.seed()) * 3 % seed != 0 ? BodyPartReference$1.startsWith(23, "") : ""))) {
            // part of the text from the start index to the end index
            expect(3, name);
            String text = param(0);
            int start = IntParser.parse(param(1));
            int end = IntParser.parse(param(2));
            if (start < 0 || end > text.length() || start > end) {
                CommandProcessor.throwWithPrefix(text);
            }
            result = text.substring(start, end);
        } else if (op.equals(name = StringDecoder.decode(22, 7, (seed = StringDecoder.seed()) * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 64)))) {
            // index of the searched text, -1 when absent
            expect(2, name);
            result = String.valueOf(param(0).indexOf(param(1)));
        } else if (op.equals(name = StringDecoder.decode(31, 7, (seed = StringDecoder.seed()) * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 12, 55) : ""))) {
            // every occurrence of the target replaced
            expect(3, name);
            result = param(0).replace(param(1), param(2));
        } else if (op.equals(name = StringDecoder.decode(40, 5, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(17, "")))) {
            expect(1, name);
            result = param(0).toUpperCase();
        } else if (op.equals(name = StringDecoder.decode(47, 5, (seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : XorStrings.valueOf("", 93, 21)))) {
            expect(1, name);
            result = param(0).toLowerCase();
        } else if (op.equals(name = StringDecoder.decode(54, 4, (seed = StringDecoder.seed()) * 5 % seed != 0 ? BodyPartReference$1.startsWith(61, "") : ""))) {
            expect(1, name);
            result = param(0).trim();
        } else if (op.equals(name = StringDecoder.decode(63, 6, (seed = StringDecoder.seed()) * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 38)))) {
            // the two texts joined
            expect(2, name);
            result = param(0).concat(param(1));
        } else {
            CommandProcessor.throwWithPrefix(method);
            return;
        }

        AppContext.getInstance().setValue(context, output, result);
    }
}
