package app.codec6;

import app.measurement.MiscUtils;
import app.security.AppConfigUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import java.util.AbstractMap;

public final class EntryListView extends AbstractImmutableList {

    public final ImmutableEntrySet entrySet;

    public EntryListView(ImmutableEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet entrySet = this.entrySet;
        Object[] keysAndValues = entrySet.keysAndValues;
        int size = entrySet.size;
        int seed = AppConfigUtils.seed();
        AppConfigUtils.xorShiftText(6, 3, seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 119, 73));
        MiscUtils.checkIndex(i, size);
        // Keys and values alternate in the backing array.
        int i2 = i + i;
        Object obj = keysAndValues[i2];
        obj.getClass();
        Object obj2 = keysAndValues[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }
}
