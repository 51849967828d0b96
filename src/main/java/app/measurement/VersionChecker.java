package app.measurement;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import app.columnvalues.CharTable;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class VersionChecker
{
    public final AppMeasurement components;

    public VersionChecker(AppContext2 processor)
    {
        components = processor.appContext;
    }

    public final boolean hasMinimumVersion()
    {
        AppMeasurement measurement = components;

        int versionCode;
        try
        {
            PackageManagerWrapper wrapper = Wrappers.packageManager(measurement.context);
            if (wrapper == null)
            {
                AppLogger logger = measurement.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter writer = logger.verboseLogger;

                int i = DVCSConstructionException$1.toString_2();

                writer.log(DVCSConstructionException$1.toString(4, i * 2 % i != 0?
                        CharTable.decryptString(93, 118, "") : ""));
                return false;
            }
            else
            {
                int i = DVCSConstructionException$1.toString_2();
                versionCode = (wrapper.getPackageInfo(DVCSConstructionException$1.toString(1, i * 5 % i != 0?
                        HashSP800DRBG$1.split("", 44) : ""), 128)).versionCode;
            }
        }
        catch (Exception e)
        {
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter writer = logger.verboseLogger;
            int i = DVCSConstructionException$1.toString_2();
            writer.logWithArg(e, DVCSConstructionException$1.toString(1, i * 3 % i == 0?
                "" : CharTable.decryptString(122, 96, "")));

            return false;
        }
        return versionCode >= 80837300;
    }
}
