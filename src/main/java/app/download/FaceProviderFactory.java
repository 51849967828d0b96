/*
 * Function0 factory that returns a fresh ConsentParcel on each invoke and reads no shared state.
 */
package app.download;

import app.messaging3.ConsentParcel;

import kotlin.jvm.functions.Function0;

public final class FaceProviderFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ConsentParcel();
    }
}
