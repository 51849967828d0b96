package app.ipc2;

/**
 * Base stub class for the ClientMessage interface.
 */
public abstract class AbstractIdStub extends RemoteStubBase implements ClientMessage {

    public static final int DEFAULT_CODE = 0;

    protected AbstractIdStub() {
        super(null);
    }
}
