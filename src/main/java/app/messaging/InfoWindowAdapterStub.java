package app.messaging;

import app.ipc2.RemoteStubBase;

/**
 * Binder stub base for a map callback that the map service calls back through.
 */
public abstract class InfoWindowAdapterStub extends RemoteStubBase {

    protected InfoWindowAdapterStub(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }
}
