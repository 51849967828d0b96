package app.measurement;

import android.content.pm.ApplicationInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.columnvalues.CharTable;
import app.security.Codec;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RemoteFlagReader extends CallbackHandler
{
    public Boolean cachedEnabled;
    public String cachedValue;
    public StringResolver valueSource;
    public Boolean explicitFlag;

    public RemoteFlagReader(AppMeasurement measurement)
    {
        super(measurement);
    }

    public final boolean hasEmptyValue(String name)
    {
        int i = ConfigurationProcessor.randomId();
        return "".equals(valueSource.resolve(name, ConfigurationProcessor.xorChars(5, 95, i * 5 % i == 0? "": DVCSConstructionException$1.toString(49, ""))));
    }

    /**
     * Reads a value through a reflectively resolved static getter; returns an empty string on failure.
     */
    public final String readSystemProperty(String key)
    {
        AppMeasurement delegate = (AppMeasurement)super.context;

        try
        {
            int i = SignerLocation$1.lastIndexOf();
            Class propertyClass = Class.forName(SignerLocation$1.lastIndexOf(i * 5 % i != 0
                    ? DVCSConstructionException$1.toString(1, "") : "", 3));
            i = SignerLocation$1.lastIndexOf();
            Method getter = propertyClass.getMethod(SignerLocation$1.lastIndexOf(i * 5 % i == 0 ? "" : DVCSConstructionException$1.toString(5, ""), 4), String.class, String.class);
            return Preconditions.checkNotNull((String)getter.invoke((Object)null, key, ""));
        } catch (ClassNotFoundException e) {
            AppLogger logger = delegate.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.errorLogger;
            int i = SignerLocation$1.lastIndexOf();
            writer.logWithArg(e, SignerLocation$1.lastIndexOf(i * 3 % i == 0 ? "" : SignerLocation$1.lastIndexOf("", 26), 2));
            return "";
        } catch (NoSuchMethodException e) {
            AppLogger logger = delegate.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.errorLogger;

            int i = SignerLocation$1.lastIndexOf();
            writer.logWithArg(e, SignerLocation$1.lastIndexOf(i * 2 % i == 0 ? "" : StringDecoder.decode(44, 27, ""), 5));
            return "";
        } catch (IllegalAccessException e) {
            AppLogger logger = delegate.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.errorLogger;

            int i = SignerLocation$1.lastIndexOf();
            writer.logWithArg(e, SignerLocation$1.lastIndexOf(i * 5 % i != 0? HashSP800DRBG$1.split("", 17): "", 2));
            return "";
        } catch (InvocationTargetException e) {
            AppLogger logger = delegate.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.errorLogger;

            int i = SignerLocation$1.lastIndexOf();
            writer.logWithArg(e, SignerLocation$1.lastIndexOf(i * 3 % i != 0? BodyPartReference$1.startsWith(39, "") : "", 5));
            return "";
        }
    }

    public final boolean isEnabledOrUnset()
    {
        int j = SecP192K1Field$1.endsWith();
        Boolean value = this.getBooleanValue(SecP192K1Field$1.endsWith(j * 2 % j != 0
                ? SignerLocation$1.lastIndexOf("", 59) : "", 1, 7));
        return value == null || value;
    }

    public final boolean evalBoolean(String name, ConfigFlag flag)
    {
        if (TextUtils.isEmpty(name))
        {
            return (Boolean)flag.resolve((Object)null);
        }
        name = this.valueSource.resolve(name, flag.key);
        if (TextUtils.isEmpty(name))
        {
            return (Boolean)flag.resolve((Object)null);
        }
        return (Boolean)flag.resolve("".equals(name));
    }

    public final double evalDouble(String name, ConfigFlag flag)
    {
        if (TextUtils.isEmpty(name))
        {
            return (double)((Double)flag.resolve((Object) null));
        }
        name = this.valueSource.resolve(name, flag.key);
        if (TextUtils.isEmpty(name))
        {
            return (double)((Double)flag.resolve((Object)null));
        }
        try
        {
            double value = Double.parseDouble(name);
            return (double)((Double)flag.resolve(value));
        }
        catch (NumberFormatException e)
        {
            return (double)((Double)flag.resolve((Object)null));
        }
    }

    public final int evalInt(String name, ConfigFlag flag)
    {
        if (TextUtils.isEmpty(name))
        {
            return ((Integer)flag.resolve((Object)null)).intValue();
        }
        name = this.valueSource.resolve(name, flag.key);
        if (TextUtils.isEmpty(name))
        {
            return ((Integer)flag.resolve((Object)null)).intValue();
        }
        try
        {
            int value = Integer.parseInt(name);
            return ((Integer)flag.resolve(value)).intValue();
        }
        catch (NumberFormatException e)
        {
            return ((Integer)flag.resolve((Object)null)).intValue();
        }
    }

    public final boolean isFlagEnabled()
    {
        int i = ConfigurationProcessor.randomId();
        Boolean value = this.getBooleanValue(ConfigurationProcessor.xorChars(3, 96, i * 4 % i == 0? "":
            CharTable.decryptString(45, 116, "")));
        return value == null ? false : value.booleanValue();
    }

    public final boolean hasEmptyOverride(String name)
    {
        int i = SecP192K1Field$1.endsWith();
        return "".equals(
                this.valueSource.resolve(name, SecP192K1Field$1.endsWith(i * 5 % i != 0?
            CharTable.decryptString(47, 97, "") : "", 3, 52)));
    }

    public final long evalLong(String name, ConfigFlag flag)
    {
        if (TextUtils.isEmpty(name))
        {
            return (long)((Long)flag.resolve((Object) null));
        }
        name = this.valueSource.resolve(name, flag.key);
        if (TextUtils.isEmpty(name))
        {
            return (long)((Long)flag.resolve((Object)null));
        }
        try
        {
            long value = Long.parseLong(name);
            return (long)((Long)flag.resolve(value));
        }
        catch (NumberFormatException e)
        {
            return ((Long)flag.resolve((Object)null)).longValue();
        }
    }

    public final String getDefaultString()
    {
        int i = SignerLocation$1.lastIndexOf();
        return SignerLocation$1.lastIndexOf(i * 4 % i == 0 ? "" : HashSP800DRBG$1.split("", 75), 3);
    }

    public final String getDebugProperty()
    {
        int i = CharTable.randomInt();
        return readSystemProperty(CharTable.decryptString(93,
            5, i * 2 % i == 0 ? "" : BodyPartReference$1.startsWith(100, "")));
    }

    public final long getVersionCode()
    {
        return (long)119002;
    }

    public final boolean isCachedEnabled()
    {
        if (this.cachedEnabled == null) {

            int i = StringDecoder.seed();
            this.cachedEnabled = this.getBooleanValue(StringDecoder.decode(4,
                    5, i * 3 % i != 0 ? XorStrings.valueOf("", 98, 34) : ""));

            if (this.cachedEnabled == null) {
                this.cachedEnabled = Boolean.FALSE;
            }
        }
        return this.cachedEnabled || !((AppMeasurement)super.context).developerMode;
    }

    public final String getBuildProperty()
    {
        int i = HashSP800DRBG$1.split();
        return readSystemProperty(HashSP800DRBG$1.split(i * 3 % i != 0? CharTable.decryptString(115, 9, "") : "", 2));
    }

    public final String evalString(String name, ConfigFlag flag)
    {
        return TextUtils.isEmpty(name)?
            (String)flag.resolve((Object)null) : (String)flag.resolve(this.valueSource.resolve(name, flag.key));
    }

    public final boolean isFallbackEnabled()
    {
        int i = HashSP800DRBG$1.split();
        Boolean value = this.getBooleanValue(HashSP800DRBG$1.split(i * 2 % i != 0? SecP192K1Field$1.endsWith("", 27, 50):
            "", 4));
        return value == null || value;
    }

    public final Bundle getApplicationMetadata()
    {
        AppMeasurement measurement = (AppMeasurement)super.context;

        try
        {
            if (measurement.context.getPackageManager() == null)
            {
                AppLogger logger = measurement.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter writer = logger.errorLogger;

                int i = SecP192K1Field$1.endsWith();
                writer.log(SecP192K1Field$1.endsWith(i * 4 % i == 0? "": HashSP800DRBG$1.split("", 24), 4, 93));
                return null;
            }
            AppMeasurement app = (AppMeasurement)super.context;
            ApplicationInfo info = Wrappers.packageManager(app.context).getApplicationInfo(app.context.getPackageName(), 128);
            if (info == null)
            {
                AppLogger logger = measurement.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter writer = logger.errorLogger;

                int i = SecP192K1Field$1.endsWith();
                writer.log(SecP192K1Field$1.endsWith(i * 4 % i != 0?
                        DVCSConstructionException$1.toString(17, "") : "", 2, 50));
                return null;
            }
            else
            {
                return info.metaData;
            }
        }
        catch (android.content.pm.PackageManager.NameNotFoundException e)
        {
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.errorLogger;

            int i = SecP192K1Field$1.endsWith();
            writer.logWithArg(e, SecP192K1Field$1.endsWith(i * 5 % i != 0? CharTable.decryptString(124, 118, "") : "", 4, 101));

            return null;
        }
    }

    public final ConsentStatus2 getFlagSource(String name, boolean allowKeyword)
    {
        AppMeasurement measurement = (AppMeasurement)super.context;
        Preconditions.checkNotEmpty(name);
        Object value = this.getApplicationMetadata();
        if (value == null)
        {
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);

            LogWriter writer = logger.errorLogger;
            int i = Codec.nextRandomKey();
            writer.log(Codec.xorShiftText(26, 3, i * 3 % i == 0?
                "" : Codec.xorShiftText(4, 34, "")));
            value = null;
        }
        else
        {
            value = ((BaseBundle)value).get(name);
        }
        if (value == null)
        {
            return ConsentStatus2.UNINITIALIZED;
        }
        else
        {
            if (Boolean.TRUE.equals(value))
            {
                return ConsentStatus2.GRANTED;
            }
            if (Boolean.FALSE.equals(value))
            {
                return ConsentStatus2.DENIED;
            }
            if (allowKeyword)
            {
                int i = Codec.nextRandomKey();
                if (Codec.xorShiftText(84, 5, i * 4 % i != 0? BodyPartReference$1.startsWith(52, "") : "").equals(value))
                {
                    return ConsentStatus2.DEFAULT;
                }
            }
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.warnLogger;
            int i = Codec.nextRandomKey();
            writer.logWithArg(name, Codec.xorShiftText(98, 4, i * 2 % i == 0? "" :
                Codec.xorShiftText(73, 102, "")));

            return ConsentStatus2.UNINITIALIZED;
        }
    }

    public final boolean isExplicitlyEnabled()
    {
        AppMeasurement measurement = (AppMeasurement) super.context;

        measurement.getClass();
        int i = HashSP800DRBG$1.split();
        Boolean value = this.getBooleanValue(HashSP800DRBG$1.split(i * 5 % i != 0?
            BodyPartReference$1.startsWith(75, "") : "", 2));
        return value != null && value;
    }

    public final Boolean getBooleanValue(String name)
    {
        Preconditions.checkNotEmpty(name);
        Bundle metadata = this.getApplicationMetadata();
        Boolean result;
        if (metadata == null)
        {
            AppLogger logger = ((AppMeasurement)super.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.errorLogger;
            int i = CharTable.randomInt();
            writer.log(CharTable.decryptString(46, 4, i * 2 % i == 0?
                "" : ConfigurationProcessor.xorChars(36, 21, "")));
            result = null;
        }
        else
        {
            if (!((BaseBundle)metadata).containsKey(name))
            {
                return null;
            }
            result = Boolean.valueOf(metadata.getBoolean(name));
        }
        return result;
    }
}
