package app.render2;

/** Holds the encoder configuration a transport writes its request bodies with. */
public final class MergePathsHelper {
    public final Object config;

    public MergePathsHelper(Object config) {
        this.config = config;
    }
}
