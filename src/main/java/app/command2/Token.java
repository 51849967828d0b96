/*
 * An immutable pair of an integer code and its text, with plain getters and a toString that shows
 * the code followed by the text.
 */
package app.command2;

import app.measurement.StringDecoder;
import app.text.BuilderText;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class Token {
    public final int code;
    public final String text;

    /**
     * Both fields are final and set only here, so a Token never changes after construction; text
     * may be null because nothing checks it.
     */
    public Token(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return this.code;
    }

    public String getText() {
        return this.text;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = StringDecoder.seed();
        StringBuilder append = sb.append(StringDecoder.decode(89, 5, seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 73)));
        append.append(this.code);
        int seed2 = StringDecoder.seed();
        // The text is the last value and is handed to BuilderText.finishString, whose result is
        // returned.
        return BuilderText.finishString(append.append(StringDecoder.decode(90, 2, seed2 * 3 % seed2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 42))), this.text, "");
    }
}
