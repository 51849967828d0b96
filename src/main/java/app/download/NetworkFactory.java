/*
 * Function0 factory that returns a new ForwardingLoader built on the EventSink value held in
 * ConfigStore.eventSink.
 */
package app.download;

import kotlin.jvm.functions.Function0;

public final class NetworkFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ForwardingLoader((EventSink) ConfigStore.eventSink.getValue());
    }
}
