/*
 * Completes a data request with the nested Bundle that the reply holds under a computed key. A
 * DataRequest is never a message request.
 */
package app.messaging5;

import android.os.Bundle;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public final class DataRequest extends Request2 {
    public DataRequest(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    public final void onResult(Bundle bundle) {
        int key=DVCSConstructionException$1.toString_2();
        Bundle bundle2 = bundle.getBundle(DVCSConstructionException$1.toString(2,(key*3%key==0)?"":DecryptingIdSource.decryptString(126,100,"")));
        // A missing nested bundle completes the task with Bundle.EMPTY instead of null, so finish
        // never receives null from here.
        finish(bundle2 == null ? Bundle.EMPTY : bundle2);
    }

    @Override
    public final boolean isMessage() {
        return false;
    }
}
