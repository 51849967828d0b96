package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public abstract class IdServiceStub extends RemoteStubBase implements IdService {

    protected IdServiceStub() {
        super(null);
    }

    public static IdService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }

        // Before we generate a proxy to access a remote object, check if it's in this same process!
        final int descriptorSeed = DVCSConstructionException$1.toString_2();
        IInterface iin = binder.queryLocalInterface(DVCSConstructionException$1.toString(4,
                descriptorSeed * 3 % descriptorSeed == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 50)));

        if ((iin != null) && (iin instanceof IdService)) {
            return ((IdService)iin);
        }

        final int proxySeed = SecP192K1Field$1.endsWith();
        return (new IdServiceProxy(binder,
                SecP192K1Field$1.endsWith(proxySeed * 4 % proxySeed != 0
                ? DecryptingIdSource.decode(10, 75, "")
                : "", 2, 116)));
    }
}
