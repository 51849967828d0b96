package app.ipc;

import app.measurement.StringDecoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class RemoteStub extends Binder implements RemoteService, IInterface {
    public static RemoteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        int seed = BodyPartReference$1.startsWith();
        IInterface queryLocalInterface = iBinder.queryLocalInterface(BodyPartReference$1.startsWith(5, (seed * 3) % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 96)));
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService) queryLocalInterface;
        }
        seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5, (seed * 2) % seed == 0 ? "" : StringDecoder.decode(15, 39, ""));
        return new RemoteProxyImpl(iBinder);
    }
}
