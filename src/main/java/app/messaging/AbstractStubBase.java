package app.messaging;

import app.ipc2.RemoteStubBase;

public abstract class AbstractStubBase extends RemoteStubBase {

    protected AbstractStubBase() {
        super(null);
    }
}
