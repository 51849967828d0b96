/*
 * Wraps a service binder in one of two client types, chosen by comparing the binder's interface
 * descriptor with two computed strings. The first match yields a platform Messenger and the second
 * a ParcelableMessenger, and the other field is set to null. Any other descriptor makes the
 * constructor throw RemoteException, so no instance exists for an unrecognised binder.
 */
package app.messaging5;

import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Objects;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.DecryptingIdSource;

public final class RemoteMessenger {
    public final Messenger messenger;
    public final ParcelableMessenger stub;

    public RemoteMessenger(IBinder iBinder) throws RemoteException {
        // IBinder.getInterfaceDescriptor can itself throw RemoteException if the remote process
        // has died, and that exception reaches the caller.
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        int nextRandomKeyWithSeed = AppConfigUtils.nextRandomKey();
        String x = AppConfigUtils.xorShiftText(119, 5, (nextRandomKeyWithSeed * 2 % nextRandomKeyWithSeed == 0) ? "" : AppConfigUtils.xorShiftText(48, 3, ""));
        // Objects.equals accepts a null descriptor, which fails this test and moves on to the next
        // comparison.
        if (Objects.equals(interfaceDescriptor, x)) {
            this.messenger = new Messenger(iBinder);
            this.stub = null;
        } else {
            nextRandomKeyWithSeed = AppConfigUtils.nextRandomKey();
            x = AppConfigUtils.xorShiftText(85,5,(nextRandomKeyWithSeed*4%nextRandomKeyWithSeed!=0)?ConfigurationProcessor.xorChars(101,54,""):"");
            if (Objects.equals(interfaceDescriptor, x)) {
                this.stub = new ParcelableMessenger(iBinder);
                this.messenger = null;
            } else {
                String valueOf = String.valueOf(interfaceDescriptor);
                nextRandomKeyWithSeed = AppConfigUtils.nextRandomKey();
                x = AppConfigUtils.xorShiftText(35,3,(nextRandomKeyWithSeed*3%nextRandomKeyWithSeed!=0)?SignerLocation$1.lastIndexOf("",70):"");
                nextRandomKeyWithSeed = AppConfigUtils.nextRandomKey();
                AppConfigUtils.xorShiftText(47,4,(nextRandomKeyWithSeed*5%nextRandomKeyWithSeed==0)?"":DecryptingIdSource.decryptString(60,26,""));
                x.concat(valueOf);
                // An unrecognised descriptor stops construction here, and the thrown
                // RemoteException has no message.
                throw new RemoteException();
            }
        }
    }
}
