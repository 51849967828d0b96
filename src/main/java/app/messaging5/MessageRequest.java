/*
 * Handles the reply to a message-type request, which carries only a boolean flag under a computed
 * key. A true flag completes the task with a null result. A false or absent flag fails it with a
 * RequestError built from a computed text.
 */
package app.messaging5;

import android.os.Bundle;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class MessageRequest extends Request2 {
    public MessageRequest(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    public final void onResult(Bundle bundle) {
        int key=BodyPartReference$1.startsWith();
        // An absent flag defaults to false, so a reply without the key takes the failure path.
        boolean z = bundle.getBoolean(BodyPartReference$1.startsWith(2,(key*4%key==0)?"":XorStrings.valueOf("",25,2)), false);
        if (z) {
            // Success carries no payload, so the task's result is null.
            finish(null);
            return;
        }
        int key2=BodyPartReference$1.startsWith();
        String x1=BodyPartReference$1.startsWith(2,(key2*3%key2==0)?"":DVCSConstructionException$1.toString(123,""));
        fail(new RequestError(x1, null));
    }

    @Override
    public final boolean isMessage() {
        return true;
    }
}
