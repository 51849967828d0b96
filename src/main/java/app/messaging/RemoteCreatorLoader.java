package app.messaging;

import app.lifecycle6.ObjectWrapper;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.network.RemoteRuntimeException;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class RemoteCreatorLoader {

    @SuppressLint({"StaticFieldLeak"})
    public static Context remoteContext;
    public static IMapCreatorDelegate remoteCreator;

    /**
     * Returns the cached creator, or loads it from the remote context and initializes it.
     */
    public static IMapCreatorDelegate loadCreator(Context context) throws GooglePlayServicesNotAvailableException {
        Preconditions.checkNotNull(context);
        if (remoteCreator != null) {
            return remoteCreator;
        }

        int playServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context, 13400000);
        if (playServicesAvailable != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(playServicesAvailable);
        }

        int seed = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(120, ""), 4, 55);
        if (remoteContext == null) {
            try {
                int contextSeed = ConfigurationProcessor.key();
                remoteContext = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, ConfigurationProcessor.decode(31, 4, contextSeed * 2 % contextSeed != 0 ? SecP192K1Field$1.endsWith("", 83, 75) : "")).getModuleContext();
            } catch (Exception e) {
                int contextSeed = ConfigurationProcessor.key();
                ConfigurationProcessor.decode(4, 2, contextSeed * 4 % contextSeed != 0 ? HashSP800DRBG$1.split("", 126) : "");
                remoteContext = GooglePlayServicesUtil.getRemoteContext(context);
            }
        }

        ClassLoader classLoader = remoteContext.getClassLoader();
        int classSeed = SecP192K1Field$1.endsWith();
        String className = SecP192K1Field$1.endsWith(classSeed * 3 % classSeed != 0 ? SecP192K1Field$1.endsWith("", 114, 80) : "", 2, 14);
        IBinder iBinder;
        try {
            iBinder = instantiate(Preconditions.checkNotNull(classLoader).loadClass(className));
        } catch (ClassNotFoundException e) {
            int messageSeed = HashSP800DRBG$1.split();
            String message = HashSP800DRBG$1.split(messageSeed * 5 % messageSeed != 0 ? SignerLocation$1.lastIndexOf("", 101) : "", 2);
            String valueOf = String.valueOf(className);
            throw new IllegalStateException(valueOf.length() != 0 ? message.concat(valueOf) : new String(message));
        }

        IMapCreatorDelegate mapCreatorDelegate = null;
        if (iBinder != null) {
            int descriptorSeed = SecP192K1Field$1.endsWith();
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(SecP192K1Field$1.endsWith(descriptorSeed * 4 % descriptorSeed == 0 ? "" : StringDecoder.decode(49, 41, ""), 2, 89));
            if (iInterfaceQueryLocalInterface instanceof IMapCreatorDelegate) {
                mapCreatorDelegate = (IMapCreatorDelegate) iInterfaceQueryLocalInterface;
            } else {
                int proxySeed = ConfigurationProcessor.key();
                String descriptor = ConfigurationProcessor.decode(113, 5, proxySeed * 4 % proxySeed != 0 ? HashSP800DRBG$1.split("", 19) : "");
                mapCreatorDelegate = new MapFragmentProxy(iBinder, descriptor);
            }
        }

        remoteCreator = mapCreatorDelegate;
        try {
            Context remoteContext2 = remoteContext;
            if (remoteContext2 == null) {
                try {
                    int contextSeed = ConfigurationProcessor.key();
                    remoteContext2 = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, ConfigurationProcessor.decode(31, 4, contextSeed * 2 % contextSeed != 0 ? SecP192K1Field$1.endsWith("", 83, 75) : "")).getModuleContext();
                } catch (Exception e3) {
                    int contextSeed = ConfigurationProcessor.key();
                    ConfigurationProcessor.decode(4, 2, contextSeed * 4 % contextSeed != 0 ? HashSP800DRBG$1.split("", 126) : "");
                    remoteContext2 = GooglePlayServicesUtil.getRemoteContext(context);
                }
                remoteContext = remoteContext2;
            }
            Resources resources = remoteContext2.getResources();
            mapCreatorDelegate.initV2(new ObjectWrapper<>(resources), GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
        return remoteCreator;
    }

    public static <T> T instantiate(Class<?> klass) {
        try {
            T t = (T) klass.newInstance();
            return t;
        } catch (InstantiationException e) {
            int seed = StringDecoder.key();
            String message = StringDecoder.decode(5, 34, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(82, ""));
            String name = klass.getName();
            throw new IllegalStateException(name.length() != 0 ? message.concat(name) : new String(message));
        } catch (IllegalAccessException e2) {
            int seed = StringDecoder.key();
            String message = StringDecoder.decode(2, 92, seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 2, 115));
            String name = klass.getName();
            throw new IllegalStateException(name.length() != 0 ? message.concat(name) : new String(message));
        }
    }
}
