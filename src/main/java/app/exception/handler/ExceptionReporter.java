/*
 * An OnFailureListener that logs an ERROR-level Throwable through
 * AppComponents.instance.errorLogger when a failure is reported, plus two static helpers that
 * build a message in a caller's StringBuilder: appendFormatted adds text from
 * DecryptingIdSource.decryptString and a literal, and finishMessage adds the tail and returns the
 * text.
 */
package app.exception.handler;

import app.codec6.TextCodecs.DecryptingIdSource;
import app.config9.AppComponents;
import app.events2.OnFailureListener;
import app.expression.lookup.ErrorCodes.LogLevel3;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ExceptionReporter
    implements OnFailureListener
{

    public ExceptionReporter()
    {
    }

    public static int appendFormatted(int i, int j, String s, String s1, StringBuilder stringbuilder)
    {
        stringbuilder.append(DecryptingIdSource.decryptString(i, j, s));
        stringbuilder.append(s1);
        // Returns a fresh DecryptingIdSource.randomInt(), which says nothing about the appended
        // text.
        return DecryptingIdSource.randomInt();
    }

    /** Appends the hidden text (blanked at the call sites, appended as given); returns the whole message. */
    public static String finishMessage(StringBuilder stringbuilder, int i, int j, String s)
    {
        return stringbuilder.append(s).toString();
    }

    @Override
    public void onFailure(Exception exception)
    {
        int rand;
        AppComponents.instance.errorLogger.log((new Throwable(HashSP800DRBG$1.split((rand = HashSP800DRBG$1.split()) * 4 % rand == 0 ? "" : SignerLocation$1.lastIndexOf("", 36), 5))), LogLevel3.ERROR);
        return;
    }
}
