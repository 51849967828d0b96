/*
 * Declares an asynchronous contract that turns a source string and an Android context into a
 * Bitmap result through a Kotlin continuation. It also declares a checked exception whose message
 * ends with a numeric code.
 */
package app.image.download;

import android.content.Context;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public interface ClientFactory {

    Object createClient(String source, Context context, Continuation<? super Bitmap> continuation);

    public static final class ClientCreationException extends Exception {

        private static class outerInternal {
            /**
             * Builds the message from a prefix returned by a helper call, followed by the number;
             * a null number is appended as the text null.
             */
            public static String buildMessage(Integer num) {
                StringBuilder sb = new StringBuilder();
                int startsWith = BodyPartReference$1.startsWith();
                return sb.append(BodyPartReference$1.startsWith(5, ((startsWith * 4) % startsWith == 0 ? "" : SecP192K1Field$1.endsWith("", 6, 42)))).append(num).toString();
            }
        }

        /**
         * Keeps the causing exception as the cause, so its stack trace travels with the coded
         * message.
         */
        public ClientCreationException(Integer num, Exception exc) {
            super(ClientCreationException.outerInternal.buildMessage(num), exc);
        }
    }
}
