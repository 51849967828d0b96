/*
 * Groups static helpers for null checks and message formatting with a ValueProvider whose get3
 * result depends on kind. checkNotNull throws NullPointerException with a message built from an
 * index. checkNotNullElements applies that check to a prefix of an array. format stringifies every
 * argument in place, substitutes the arguments into placeholders in order, and appends any
 * leftovers in a bracketed tail.
 */
package app.measurement;

import app.encoding.MessageFormatter;
import app.security.AppConfigUtils;
import app.support.FactoryMarker;

import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class MessageUtil implements ValueProvider {
    
    public MessageUtil(int kind) {
        this.kind = kind;
    }
    
    public final int kind;

    /**
     * argument only feeds the exception message; checkNotNullElements passes the loop index.
     */
    public static void checkNotNull(int argument, Object o) {
        if(o == null) {
            StringBuilder builder = new StringBuilder();
            int key = ConfigurationProcessor.nextKey();
            throw new NullPointerException(MessageFormatter.appendFormatted(4, 8, argument, key * 4 % key != 0 ? BodyPartReference$1.startsWith(44, "") : "", builder));
        }
    }

    /**
     * Checks indices 0 to count-1 only. A count above array.length fails with
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int count, Object[] array) {
        for(int i = 0; i < count; ++i) {
            checkNotNull(i, array[i]);
        }
    }

    /**
     * Each slot of args is overwritten with its string form, so an array passed directly as the
     * varargs parameter changes for the caller.
     */
    public static String format(String messageFormat, Object...args) {
        int i = 0;
        for(int j = 0;j < args.length;j++) {
            Object o = args[j];
            String format;
            if(o == null) {
                int key = AppConfigUtils.nextRandomKey();
                format = AppConfigUtils.xorShiftText(53, 1, key * 5 % key == 0 ? "" : ConfigurationProcessor.xorChars(125, 126, ""));
            }
            else {
                // If toString throws, the exception is logged as a WARNING through
                // java.util.logging. The slot is then filled with text built from the class name,
                // the identity hash in hex and the exception's class name, so one bad argument
                // cannot make format fail.
                try {
                    format = o.toString();
                }
                catch(Exception caught) {
                    String identity = new StringBuilder().append(o.getClass().getName()).append("").append(Integer.toHexString(System.identityHashCode(o))).toString();
                    int loggerKey = AppConfigUtils.nextRandomKey();
                    Logger logger = Logger.getLogger(AppConfigUtils.xorShiftText(92, 4, loggerKey * 3 % loggerKey == 0 ? "" : XorStrings.valueOf("", 77, 126)));
                    Level level = Level.WARNING;
                    int classKey = AppConfigUtils.nextRandomKey();
                    String sourceClass = AppConfigUtils.xorShiftText(117, 4, classKey * 5 % classKey == 0 ? "" : XorStrings.valueOf("", 119, 19));
                    int methodKey = AppConfigUtils.nextRandomKey();
                    String sourceMethod = AppConfigUtils.xorShiftText(56, 4, methodKey * 5 % methodKey == 0 ? "" : DVCSConstructionException$1.toString(33, ""));
                    int messageKey = AppConfigUtils.nextRandomKey();
                    logger.logp(level, sourceClass, sourceMethod, AppConfigUtils.xorShiftText(69, 4, messageKey * 4 % messageKey == 0 ? "" : XorStrings.valueOf("", 49, 42)).concat(identity), caught);
                    StringBuilder replacementBuilder = new StringBuilder("").append(identity);
                    int replacementKey = AppConfigUtils.nextRandomKey();
                    format = replacementBuilder.append(AppConfigUtils.xorShiftText(11, 5, replacementKey * 3 % replacementKey == 0 ? "" : AppConfigUtils.xorShiftText(105, 58, ""))).append(caught.getClass().getName()).append("").toString();
                }
            }
            args[j] = format;
        }
        // The capacity guesses 16 characters per argument. For example, a 20-character format with
        // 3 arguments starts at 68, and the builder grows if that is short.
        StringBuilder messageBuilder = new StringBuilder(messageFormat.length() + (args.length * 16));
        int i1 = 0;
        // i counts consumed arguments and i1 marks where the next search starts. Each match copies
        // the literal text before it, appends the argument and skips 2 characters, so the
        // placeholder is taken as two characters long. With 3 arguments and one placeholder,
        // argument 0 is substituted, the search fails at i = 1, and arguments 1 and 2 go to the
        // tail.
        for(;i < args.length;i++) {
            int key = AppConfigUtils.nextRandomKey();
            int index = messageFormat.indexOf(AppConfigUtils.xorShiftText(62, 1, key * 2 % key == 0 ? "" : HashSP800DRBG$1.split("", 82)), i1);
            if(index == -1) {
                break;
            }
            messageBuilder.append(messageFormat, i1, index);
            messageBuilder.append(args[i]);
            i1 = index + 2;
        }
        messageBuilder.append(messageFormat, i1, messageFormat.length());
        // Arguments without a placeholder are appended at the end in brackets
        if(i < args.length) {
            int key = AppConfigUtils.nextRandomKey();
            messageBuilder.append(AppConfigUtils.xorShiftText(104, 5, key * 3 % key != 0 ? AppConfigUtils.xorShiftText(117, 60, "") : ""));
            messageBuilder.append(args[i]);
            for(int i3 = i + 1;i3 < args.length;i3++) {
                int separatorKey = AppConfigUtils.nextRandomKey();
                messageBuilder.append(AppConfigUtils.xorShiftText(65, 4, separatorKey * 4 % separatorKey != 0 ? BodyPartReference$1.startsWith(52, "") : ""));
                messageBuilder.append(args[i3]);
            }
            messageBuilder.append(']');
        }
        return messageBuilder.toString();
    }
    
    @Override
    public Object get3() {
        
        // kind 0 returns r5_2.b's L() value cast to int. Every other kind reads zzb from the y5_2
        // behind x5_2.b; that includes the 5 set by the FactoryMarker constructor.
        switch(this.kind) {
            case 0: {
                List flags = SettingsRegistry.registeredFlags;
                return (int) com.google.android.gms.internal.measurement.r5_2.b.get().L();
            }
            default: {
                List flags = SettingsRegistry.registeredFlags;
                return ((y5_2) x5_2.b.a.a).zzb();
            }
        }
    }

    public MessageUtil(FactoryMarker marker) {
        kind = 5;
    }
}
