/*
 * Supplies a new BitmapSampler(0) on each get. Holder.INSTANCE is one shared provider created when
 * Holder is first touched.
 */
package app.device3;

public final class SessionProvider implements app.factory.Provider2 {
    @Override
    public Object get() {
        return new BitmapSampler(0);
    }

    public static final class Holder {
        public static final SessionProvider INSTANCE = new SessionProvider();
    }
}
