/*
 * Two separate jobs live in this class. The static initialize loads the remote map creator and
 * publishes its camera-update factory and image factory into static holders, and the initialized
 * flag makes calls after the first success return at once. Instances implement ValueProvider,
 * where the kind given at construction picks which measurement value get3 returns.
 */
package app.maps;

import app.ipc2.ImageService;
import app.measurement.CameraUpdateHolder;
import app.measurement.SettingsRegistry;
import app.measurement.ValueProvider;
import app.messaging.IMapCreatorDelegate;
import app.messaging.RemoteCreatorLoader;
import app.network.ConnectivityHelper;
import app.network.RemoteRuntimeException;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.i6_2;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ModuleInitializer
implements ValueProvider {
    /**
     * Becomes true only after a fully successful initialize. Failed attempts leave it false so
     * they can be retried.
     */
    public static boolean initialized;
    public final int kind;

    public ModuleInitializer(int kind) {
        this.kind = kind;
    }

    public static synchronized void initialize(Context context) {
        int seed = SignerLocation$1.lastIndexOf();
        // A null context fails here, before any remote work.
        Preconditions.checkNotNull(context, SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 56, 90) : "", 3));
        // The method is synchronized on the class, so concurrent callers cannot both pass this
        // check and load the creator twice.
        if (initialized) {
            return;
        }
        IMapCreatorDelegate creator;
        try {
            creator = RemoteCreatorLoader.loadCreator(context);
        } catch (GooglePlayServicesNotAvailableException googlePlayServicesNotAvailableException) {
            // Missing Play services returns without setting initialized, so a later call will try
            // again.
            return;
        }
        try {
            CameraUpdateHolder.delegate = Preconditions.checkNotNull(creator.getCameraUpdateFactory());
            ImageService imageService = creator.getFactory();
            // The camera-update delegate above is assigned on every call that reaches it. The
            // image factory is assigned only if no client is present yet.
            if (ConnectivityHelper.client == null) {
                ConnectivityHelper.client = Preconditions.checkNotNull(imageService);
            }
        } catch (RemoteException remoteException) {
            throw new RemoteRuntimeException(remoteException);
        }
        // A RemoteException above skips this line, leaving the flag false.
        initialized = true;
    }

    @Override
    public Object get3() {
        // Kind 1 returns the i6_2 value. Every other kind, including 0, returns the f6_2 value
        // cast to int.
        switch (this.kind) {
            case 1: {
                List entries = SettingsRegistry.registeredFlags;
                return i6_2.b.get().zzd();
            }
            default: {
                List entries = SettingsRegistry.registeredFlags;
                return (int) f6_2.b.get().zzc();
            }
        }
    }
}
