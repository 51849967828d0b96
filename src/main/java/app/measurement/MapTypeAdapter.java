/*
 * Serves two unrelated roles, and each reads the single source field as a different type. dispatch
 * casts source to DatabaseAccess to reach the owning AppMeasurement. It picks one of that
 * runtime's loggers from a numeric level and two flags, then forwards a message name with up to
 * three arguments. construct casts source to a reflective Type and builds an empty EnumMap keyed
 * by its first type argument. An instance therefore works only with the method matching the object
 * it was built with; the other cast throws ClassCastException.
 */
package app.measurement;

import com.google.gson.JsonIOException;
import app.reflect2.Decoder2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.List;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.CharTable;

public final class MapTypeAdapter implements Decoder2 {

    public final Object source;
    
    public MapTypeAdapter(Object source) {
        this.source = source;
    }

    /**
     * Level 1 selects debug, 2 an error logger, 4 verbose, 5 a warn logger, and 3 or any other
     * value selects info. For error and warn, redactionEnabled wins and picks the sensitive
     * variant. Otherwise localLogOnly false picks the redacted variant and true picks the plain
     * one. For example, level 5 with redactionEnabled false and localLogOnly true goes to
     * warnLogger.
     */
    public void dispatch(int level, String logName, List listOfArguments, boolean redactionEnabled, boolean localLogOnly) {
        LogWriter selectedEventLogger;

        AppMeasurement app = ((DatabaseAccess) this.source).context.appContext;

        switch (level - 1) {
            case 0: {
                AppLogger logger = app.logger;
                AppMeasurement.requireInitialized(logger);
                selectedEventLogger = logger.debugLogger;
                break;
            }
            case 1: {
                if (redactionEnabled) {
                    AppLogger logger = app.logger;
                    AppMeasurement.requireInitialized(logger);
                    selectedEventLogger = logger.errorSensitiveLogger;
                } else if (!localLogOnly) {
                    AppLogger logger = app.logger;
                    AppMeasurement.requireInitialized(logger);
                    selectedEventLogger = logger.errorRedactedLogger;
                } else {
                    AppLogger logger = app.logger;
                    AppMeasurement.requireInitialized(logger);
                    selectedEventLogger = logger.errorLogger;
                }
                break;
            }
            case 3: {
                AppLogger logger = app.logger;
                AppMeasurement.requireInitialized(logger);
                selectedEventLogger = logger.verboseLogger;
                break;
            }
            case 4: {
                if (redactionEnabled) {
                    AppLogger logger = app.logger;
                    AppMeasurement.requireInitialized(logger);
                    selectedEventLogger = logger.warnSensitiveLogger;
                } else if (!localLogOnly) {
                    AppLogger logger = app.logger;
                    AppMeasurement.requireInitialized(logger);
                    selectedEventLogger = logger.warnRedactedLogger;
                } else {
                    AppLogger logger = app.logger;
                    AppMeasurement.requireInitialized(logger);
                    selectedEventLogger = logger.warnLogger;
                }
                break;
            }
            default: {
                AppLogger logger = app.logger;
                AppMeasurement.requireInitialized(logger);
                selectedEventLogger = logger.infoLogger;
                break;
            }
        }
        
        
        // One, two or three arguments go to the matching overload. An empty list, or more than
        // three arguments, logs only logName and drops the arguments. The single-argument overload
        // takes the argument before the name.
        int listSize = listOfArguments.size();
        if (listSize == 1) {
            selectedEventLogger.logWithArg(listOfArguments.get(0), logName);
        } else if (listSize == 2) {
            selectedEventLogger.logWithTwoArgs(logName, listOfArguments.get(0), listOfArguments.get(1));
        } else if (listSize != 3) {
            selectedEventLogger.log(logName);
        } else {
            selectedEventLogger.logWithThreeArgs(logName, listOfArguments.get(0), listOfArguments.get(1), listOfArguments.get(2));
        }
    }

    @Override
    public Object construct() {
        Type mapType = (Type) this.source;
        // A raw Class such as a bare Map type is not a ParameterizedType, so it cannot name a key
        // type. It is rejected with the type's text appended to the message.
        if (!(mapType instanceof ParameterizedType)) {
            int key = HashSP800DRBG$1.split();
            throw new JsonIOException(new StringBuilder().append(HashSP800DRBG$1.split(key * 3 % key == 0 ? "" : CharTable.translate(46, 95, ""), 4)).append(mapType.toString()).toString());
        }
        Type keyType = ((ParameterizedType)mapType).getActualTypeArguments()[0];
        // The first type argument must itself be a Class; a wildcard or type variable key is
        // rejected the same way.
        if (!(keyType instanceof Class)) {
            int key = HashSP800DRBG$1.split();
            throw new JsonIOException(new StringBuilder().append(HashSP800DRBG$1.split(key * 2 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 105), 3)).append(mapType.toString()).toString());
        }
        return new EnumMap((Class) keyType);
    }

}
