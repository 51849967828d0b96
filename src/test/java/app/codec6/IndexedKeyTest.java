package app.codec6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Field keys are looked up by value: equal index and kind make equal keys. */
public class IndexedKeyTest {

    @Test
    public void keysWithTheSameIndexAndKindAreEqualAndOthersAreNot() {
        IndexedKey key = new IndexedKey(1, KeyKind.DEFAULT);

        assertEquals(key, new IndexedKey(1, KeyKind.DEFAULT));
        assertEquals(key.hashCode(), new IndexedKey(1, KeyKind.DEFAULT).hashCode());
        assertNotEquals(key, new IndexedKey(2, KeyKind.DEFAULT));
        assertNotEquals(key, new IndexedKey(1, KeyKind.SIGNED));
        assertNotEquals(key, "1");
    }
}
