package app.ipc2;

public abstract class ImageServiceStub extends RemoteStubBase implements ImageService {

    public static final int DEFAULT_CODE = 0;

    protected ImageServiceStub() {
        super(null);
    }
}
