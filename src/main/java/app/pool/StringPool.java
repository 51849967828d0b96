package app.pool;

public final class StringPool {

    public static final StringPool INSTANCE;
    public String[] strings;

    static {
        StringPool pool = new StringPool();
        pool.strings = new String[64];
        INSTANCE = pool;
    }
}
