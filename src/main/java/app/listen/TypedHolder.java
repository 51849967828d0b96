package app.listen;

import app.codec6.DecryptingIdSource;
import app.measurement.ConfigurationProcessor;

public final class TypedHolder<T> {
    @Override
    public String toString() {
        int seed = DecryptingIdSource.seed();
        return String.format(DecryptingIdSource.decryptString(33, 5,
                seed * 3 % seed == 0 ? "" : ConfigurationProcessor.xorChars(47, 14, "")), (Object) null, (Object) null);
    }
}
