/*
 * BaseGmsClient subclass that supplies the service descriptor, the start action and the minimum
 * APK version used when binding. It also turns the returned IBinder into a MeasurementService. All
 * constructor arguments pass straight to BaseGmsClient.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodec;

public final class ServiceClient extends BaseGmsClient {

    @Override
    public final String getServiceDescriptor() {
        int h = StringDecoder.seed();
        return StringDecoder.decode(125, 3, h * 5 % h == 0 ? "" : StringDecoder.decode(82, 126, ""));
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        int l = SignerLocation$1.lastIndexOf();
        IInterface queryLocalInterface = iBinder.queryLocalInterface(SignerLocation$1.lastIndexOf(l * 5 % l != 0 ? TextCodec.decryptString(113, 25, "") : "", 5));
        // If the binder already implements MeasurementService locally, it is returned directly.
        // Otherwise, calls go through a ServiceProxy that wraps the remote binder.
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService) queryLocalInterface;
        }
        return new ServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        int l = DVCSConstructionException$1.toString_2();
        return DVCSConstructionException$1.toString(4, l * 2 % l != 0 ? XorStrings.valueOf("", 54, 93) : "");
    }

    @Override
    public final int getMinApkVersion() {
        // BaseGmsClient compares this minimum APK version with the installed service version when
        // it connects.
        return 12451000;
    }

    public ServiceClient(Context context, Looper looper, int i, BaseGmsClient.BaseConnectionCallbacks baseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener baseOnConnectionFailedListener, String str) {
        super(context, looper, i, baseConnectionCallbacks, baseOnConnectionFailedListener, str);
    }
}
