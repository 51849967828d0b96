package app.messaging;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ipc2.RemoteStubBase;
import app.maps.MapDelegate;
import app.maps.TileOverlayProxy;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public abstract class MapReadyCallbackStub extends RemoteStubBase {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        IGoogleMapDelegate asInterface;
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
            asInterface = null;
        } else {
            int seed = XorStrings.valueOf();
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(XorStrings.valueOf(seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(27, ""), 36, 5));
            int proxySeed;
            asInterface = queryLocalInterface instanceof IGoogleMapDelegate ? (IGoogleMapDelegate) queryLocalInterface : new GoogleMapProxy(readStrongBinder, SignerLocation$1.lastIndexOf((proxySeed = SignerLocation$1.lastIndexOf()) * 4 % proxySeed != 0 ? HashSP800DRBG$1.split("", 97) : "", 4));
        }
        ((TileOverlayProxy) this).owner.onMapReady(new MapDelegate(asInterface));
        parcel2.writeNoException();
        return true;
    }

    public MapReadyCallbackStub(String str) {
        super(str);
    }
}
