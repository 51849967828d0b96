package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class KeyedCacheTest {

    /** Makes a new object for each key it is asked to create, and null for the empty key. */
    private static final class RecordingCache extends KeyedCache<String, Object> {
        final List<String> created = new ArrayList<>();

        @Override
        public Object create(String key) {
            created.add(key);
            return key.isEmpty() ? null : new Object();
        }
    }

    @Test
    public void createsAValueOnceAndServesItFromTheCacheAfterwards() {
        RecordingCache cache = new RecordingCache();

        Object first = cache.getOrCreate("a");

        assertSame(first, cache.getOrCreate("a"));
        assertNotSame(first, cache.getOrCreate("b"));
        assertEquals(Arrays.asList("a", "b"), cache.created);
    }

    @Test
    public void keepsANullValueRatherThanCreatingItAgain() {
        RecordingCache cache = new RecordingCache();

        assertNull(cache.getOrCreate(""));
        assertNull(cache.getOrCreate(""));
        assertEquals(Collections.singletonList(""), cache.created);
    }
}
