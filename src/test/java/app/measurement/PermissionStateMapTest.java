package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.EnumMap;

import org.junit.Test;

public class PermissionStateMapTest {

    private static PermissionStateMap consent(ConsentStatus2 adStorage, ConsentStatus2 analytics, int level) {
        EnumMap<ConsentType, ConsentStatus2> states = new EnumMap<>(ConsentType.class);
        states.put(ConsentType.AD_STORAGE, adStorage);
        states.put(ConsentType.ANALYTICS_STORAGE, analytics);
        return new PermissionStateMap(states, level);
    }

    @Test
    public void aSourceOfLowerPrecedenceDoesNotReplaceTheStoredConsent() {
        // levels: lower numbers win (API -10 over manifest 30 over default 100); -30 and -20 rank alike
        assertTrue(PermissionStateMap.isCompatible(-10, 30));
        assertFalse(PermissionStateMap.isCompatible(100, 30));
        assertTrue(PermissionStateMap.isCompatible(-20, -30));
        assertTrue(PermissionStateMap.isCompatible(-30, -20));
    }

    @Test
    public void anUpdateKeepsTheStoredStateOfTypesItLeavesUnset() {
        PermissionStateMap update = consent(ConsentStatus2.DENIED, ConsentStatus2.UNINITIALIZED, -10);
        PermissionStateMap stored = consent(ConsentStatus2.GRANTED, ConsentStatus2.GRANTED, 30);
        PermissionStateMap merged = update.mergeWith(stored);
        assertEquals(ConsentStatus2.DENIED, merged.states.get(ConsentType.AD_STORAGE));
        assertEquals(ConsentStatus2.GRANTED, merged.states.get(ConsentType.ANALYTICS_STORAGE));
        assertEquals(-10, merged.level);
        assertFalse(merged.isAllowed(ConsentType.AD_STORAGE));
    }

    @Test
    public void aDenialWinsWhenTwoSettingsAreCombined() {
        PermissionStateMap one = consent(ConsentStatus2.GRANTED, ConsentStatus2.DEFAULT, 30);
        PermissionStateMap other = consent(ConsentStatus2.DENIED, ConsentStatus2.GRANTED, -10);
        PermissionStateMap both = one.intersect(other);
        assertEquals(ConsentStatus2.DENIED, both.states.get(ConsentType.AD_STORAGE));
        assertEquals(ConsentStatus2.GRANTED, both.states.get(ConsentType.ANALYTICS_STORAGE));
        assertEquals(100, both.level);
    }

    @Test
    public void storedSymbolsAreReadFromTheThirdCharacterOn() {
        PermissionStateMap read = PermissionStateMap.fromString(30, "ab10");
        assertEquals(ConsentStatus2.GRANTED, read.states.get(ConsentType.AD_STORAGE));
        assertEquals(ConsentStatus2.DENIED, read.states.get(ConsentType.ANALYTICS_STORAGE));
        PermissionStateMap tooShort = PermissionStateMap.fromString(30, "ab");
        assertEquals(ConsentStatus2.UNINITIALIZED, tooShort.states.get(ConsentType.AD_STORAGE));
    }
}
