package app.measurement;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TypeFactoryTest {

    @Test
    public void updatingAStoredListAddsAndRemovesWholeEntries() {
        assertEquals(Arrays.asList("first", "second"), TypeFactory.updateList("first", "second", true));
        assertEquals(Arrays.asList("first", "third"), TypeFactory.updateList("first;second;third", "second", false));
        assertEquals(Arrays.asList("first", "second"), TypeFactory.updateList("first;second", "second", true));
    }
}
