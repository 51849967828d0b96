package app.codec6;

import app.attributes.Codec;
import app.measurement.Strings2;
import app.async.ErrorFactory;
import app.session3.ResponseJsonAdapter;

public final class RuleLoaderEmpty implements Codec {
    public static final RuleLoaderEmpty INSTANCE = new RuleLoaderEmpty();

    // Casts the value, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        EmptyHolderB valueHolder = (EmptyHolderB) obj;
        throw null;
    }

    static {
        int code = Strings2.seed();
        Strings2.decode(1, 101, code * 3 % code == 0 ? "" : Strings2.decode(20, 97, ""));
        ErrorFactory.create(ResponseJsonAdapter.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.DEFAULT)));
    }
}
