/*
 * Kotlin Function1 that unboxes its Integer argument and passes it to onIndex on the collector's
 * delegate, cast to ListResultCallback. It then returns Unit.
 */
package app.nfc;

import app.session3.ListResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerFunctionAdapter implements Function1 {

    public final NfcStatusCollector target;

    public IntegerFunctionAdapter(NfcStatusCollector nfcstatuscollector) {
        target = nfcstatuscollector;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Integer) obj).intValue();
        ((ListResultCallback) target.delegate).onIndex(i);
        return Unit.INSTANCE;
    }
}
