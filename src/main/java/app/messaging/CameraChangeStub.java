package app.messaging;

import app.ipc2.RemoteStubBase;

/**
 * Binder stub base for a map callback that the map service calls back through.
 */
public abstract class CameraChangeStub extends RemoteStubBase {

    protected CameraChangeStub(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }
}
