/*
 * A logger that discards every error, shared through one static instance, whose text form is built
 * from the class name by a formatting helper.
 */
package logging2;

import app.text.FormatHelper;

import java.io.Serializable;
import java.text.ParseException;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.DecryptingIdSource;
import logapi.CodecResult;

public final class NopLogger implements CodecResult, Serializable {
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void logError(String msg, ParseException th) {
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(getClass().getName()).append("");
        int seed = DecryptingIdSource.randomInt();
        return FormatHelper.appendDecoded(49, 3, seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 53) : "", "",
                builder);
    }
}
