/*
 * Function0 factory that wires a new RequestSender from three ConfigStore values, passed in this
 * order: the ProcessorHost, the RequestBuilder and the Task2.
 */
package app.download;

import kotlin.jvm.functions.Function0;

public final class SyncManagerFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConfigStore store = ConfigStore.INSTANCE;
        return new RequestSender((ProcessorHost) ConfigStore.processorHost.getValue(), (RequestBuilder) ConfigStore.requestBuilder.getValue(), (Task2) ConfigStore.task.getValue());
    }
}
