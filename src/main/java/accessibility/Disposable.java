package accessibility;

public interface Disposable {
    void dispose();
}
