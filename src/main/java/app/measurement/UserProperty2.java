/*
 * Immutable user property holding a name, an origin, a text, a time and a payload object.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class UserProperty2 {
    public final String name;
    public final String origin;
    public final String text;
    public final long time;
    public final Object payload;

    /**
     * Name and text must be non-empty and the payload non-null, or the Preconditions checks throw.
     * Origin is not checked and may be null.
     */
    public UserProperty2(String name, String origin, String text, long time, Object groups) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(text);
        Preconditions.checkNotNull(groups);
        this.name = name;
        this.origin = origin;
        this.text = text;
        this.time = time;
        this.payload = groups;
    }
}
