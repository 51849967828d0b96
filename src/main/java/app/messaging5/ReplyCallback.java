/*
 * Handles reply Messages that reach the client's messenger on the main looper. Under the client's
 * lock, the request id in arg1 is looked up in activeRequests. An unknown id is dropped. Otherwise
 * the entry is removed and the client may unbind. Outside the lock, a set error flag in the
 * reply's data fails the request; otherwise the data goes to the request's onResult.
 */
package app.messaging5;

import app.codec6.DecryptingIdSource;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ReplyCallback implements Handler.Callback {

    /**
     * This is the owner of the active-request table, and its monitor guards every lookup and
     * removal here.
     */
    public final ServiceClient2 client;

    public ReplyCallback(ServiceClient2 client) {
        this.client = client;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int nextRandomKeyWithSeed0 = AppConfigUtils.nextRandomKey();
        String tag = AppConfigUtils.xorShiftText(28,5,(nextRandomKeyWithSeed0*5%nextRandomKeyWithSeed0==0)?"":BodyPartReference$1.startsWith(69,""));
        int i = message.arg1;
        if (Log.isLoggable(tag, 3)) {
            int nextRandomKeyWithSeed=AppConfigUtils.nextRandomKey();
            AppConfigUtils.xorShiftText(78,3,(nextRandomKeyWithSeed*2%nextRandomKeyWithSeed==0)?"":DVCSConstructionException$1.toString(85,""));
            nextRandomKeyWithSeed=AppConfigUtils.nextRandomKey();
            AppConfigUtils.xorShiftText(19,3,(nextRandomKeyWithSeed*3%nextRandomKeyWithSeed==0)?"":HashSP800DRBG$1.split("",35));
        }
        Request2 request;
        // Locking the client serialises this with RequestTimeout and the synchronized
        // closeWithError, so each request leaves activeRequests through exactly one of them.
        synchronized (this.client) {
            request = (Request2) this.client.activeRequests.get(i);
            if (request == null) {
                int nextRandomKeyWithSeed2=AppConfigUtils.nextRandomKey();
                AppConfigUtils.xorShiftText(28,4,(nextRandomKeyWithSeed2*4%nextRandomKeyWithSeed2!=0)?AppConfigUtils.xorShiftText(110,115,""):"");
                nextRandomKeyWithSeed2=AppConfigUtils.nextRandomKey();
                AppConfigUtils.xorShiftText(25,2,(nextRandomKeyWithSeed2*3%nextRandomKeyWithSeed2==0)?"":DecryptingIdSource.decryptString(43,112,""));
                // The message still counts as handled when no request matches, for example a reply
                // that arrives after RequestTimeout has already removed and failed the entry.
                return true;
            }
            this.client.activeRequests.remove(i);
            // The entry is removed before maybeUnbind runs, so the last outstanding reply lets the
            // client see an empty table and release the binding.
            this.client.maybeUnbind();
        }
        // The request is completed after the lock is released, so its task callbacks do not run
        // while the client monitor is held.
        Bundle data = message.getData();
        int nextRandomKeyWithSeed3=AppConfigUtils.nextRandomKey();
        String y=(nextRandomKeyWithSeed3*4%nextRandomKeyWithSeed3==0)?"":StringDecoder.decode(106,16,"");
        // An absent flag reads as false, so a normal reply goes to the subclass's onResult.
        if (data.getBoolean(AppConfigUtils.xorShiftText(80,3,y), false)) {
            int nextRandomKeyWithSeed=AppConfigUtils.nextRandomKey();
            String substring=AppConfigUtils.xorShiftText(73,5,(nextRandomKeyWithSeed*4%nextRandomKeyWithSeed!=0)?HashSP800DRBG$1.split("",120):"");
            request.fail(new RequestError(substring, null));
        } else {
            request.onResult(data);
        }
        return true;
    }
}
