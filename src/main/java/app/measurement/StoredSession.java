/*
 * A consent record can be built from one granted flag, from a map of states, from a bundle, or
 * from its stored text. It is rendered once at construction into token, which toString returns.
 * parse and serialize both walk the ordered list PermissionRegistry.DMA.flags, so the text reads
 * back correctly only while that list keeps its order. For example, level 30 with two types gives
 * 30:a:b, where each letter is the symbol of that type's state.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * The ad-user-data consent with the level of its source, kept in the preferences in its serialized form
 * (the level, then one state symbol per consent type of the DMA group).
 */
public final class StoredSession {
    public final EnumMap<ConsentType, ConsentStatus2> states;
    public final int level;
    public final String token;
    public final Boolean regionFlag;
    public final String detail;

    public StoredSession(Boolean granted, int level, Boolean regionFlag, String detail) {
        this.states = new EnumMap<>(ConsentType.class);
        ConsentStatus2 status;
        if (granted == null) {
            status = ConsentStatus2.UNINITIALIZED;
        } else {
            status = granted ? ConsentStatus2.GRANTED : ConsentStatus2.DENIED;
        }
        this.states.put(ConsentType.AD_USER_DATA, status);
        this.level = level;
        // serialize reads only states and level, so it must run after both are set; regionFlag and
        // detail are not part of the token.
        this.token = serialize();
        this.regionFlag = regionFlag;
        this.detail = detail;
    }

    public StoredSession(EnumMap states, int level, Boolean regionFlag, String detail) {
        this.states = new EnumMap<>(ConsentType.class);
        // putAll copies the entries, so a later change to the caller's map does not alter this
        // record or its token.
        this.states.putAll(states);
        this.level = level;
        this.token = serialize();
        this.regionFlag = regionFlag;
        this.detail = detail;
    }

    /** Reads the form written by serialize(); an empty or missing text gives an unset consent of level 100. */
    public static StoredSession parse(String text) {
        if (text == null || text.length() <= 0) {
            return new StoredSession((Boolean) null, 100, null, null);
        }
        // parts[0] is the level, and parseInt throws NumberFormatException if it is not numeric.
        // Type i reads only the first character of parts[i + 1]; a missing or empty part leaves
        // that type UNINITIALIZED. So text such as 40:x sets the first type from x and every later
        // type to UNINITIALIZED.
        String[] parts = text.split(":");
        int level = Integer.parseInt(parts[0]);
        EnumMap<ConsentType, ConsentStatus2> states = new EnumMap<>(ConsentType.class);
        ConsentType[] types = PermissionRegistry.DMA.flags;
        for (int i = 0; i < types.length; i++) {
            ConsentStatus2 status = ConsentStatus2.UNINITIALIZED;
            if (i + 1 < parts.length && parts[i + 1].length() > 0) {
                status = PermissionStateMap.stateFromChar(parts[i + 1].charAt(0));
            }
            states.put(types[i], status);
        }
        // regionFlag and detail are not kept in the text, so a parsed record always has both null.
        return new StoredSession(states, level, null, null);
    }

    public static StoredSession fromBundle(int level, Bundle bundle) {
        if (bundle == null) {
            return new StoredSession((Boolean) null, level, null, null);
        }
        EnumMap<ConsentType, ConsentStatus2> states = new EnumMap<>(ConsentType.class);
        for (ConsentType type : PermissionRegistry.DMA.flags) {
            // Each DMA type is read from the bundle under its own key, and parseState maps the
            // string, including a missing one, to a state.
            states.put(type, PermissionStateMap.parseState(bundle.getString(type.key)));
        }
        return new StoredSession(states, level, null, null);
    }

    /** The ad-personalization consent of the bundle: true if granted, false if denied, else null. */
    public static Boolean readFlag(Bundle bundle) {
        ConsentStatus2 status = PermissionStateMap.parseState(bundle.getString(ConsentType.AD_PERSONALIZATION.key));
        if (status == ConsentStatus2.GRANTED) {
            return Boolean.TRUE;
        }
        if (status == ConsentStatus2.DENIED) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * A map without AD_USER_DATA is reported as UNINITIALIZED rather than null.
     */
    public final ConsentStatus2 getStatus() {
        ConsentStatus2 status = this.states.get(ConsentType.AD_USER_DATA);
        return status == null ? ConsentStatus2.UNINITIALIZED : status;
    }

    private String serialize() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.level);
        for (ConsentType type : PermissionRegistry.DMA.flags) {
            builder.append(':');
            builder.append(PermissionStateMap.symbolOf(this.states.get(type)));
        }
        return builder.toString();
    }

    @Override
    public final String toString() {
        return this.token;
    }
}
