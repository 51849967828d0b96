/*
 * Binder stub that, on transaction code 1, reads one int from the incoming parcel and stores
 * whether it equals 1 into the StateHolder's completed flag. CameraIdleStub checks that flag
 * before reading the camera. Other codes return false for the base class.
 */
package app.maps;

import android.os.Parcel;

import app.ipc2.RemoteStubBase;
import app.map.StateHolder;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class FlagSetterStub
extends RemoteStubBase {
    public final StateHolder target;

    public FlagSetterStub(StateHolder stateHolder) {
        super(descriptor());
        this.target = stateHolder;
    }

    // Decodes the string handed to the base constructor
    private static String descriptor() {
        int seed = SignerLocation$1.lastIndexOf();
        return SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 104, 42) : "", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Only exactly 1 counts as true. A value of 0, 2 or any other int clears the flag.
            boolean completed = data.readInt() == 1;
            this.target.completed = completed;
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
