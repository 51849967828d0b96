/*
 * A value-free marker type passed to ParameterResolver.resolve. Its equality depends only on its
 * type, and toString returns text built by an encoded-string helper.
 */
package resolver;

import app.measurement.ConfigurationProcessor;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

// Stateless marker: all instances are equal.
public final class EmptyMarker {

    public EmptyMarker() {
    }

    /**
     * The int argument is ignored, so both constructors make identical instances.
     */
    public EmptyMarker(int i) {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof EmptyMarker))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since every EmptyMarker equals every
        // other.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder res = new StringBuilder();
        int seed = BodyPartReference$1.startsWith();
        res.append(BodyPartReference$1.startsWith(5,
                seed * 3 % seed == 0 ? "" : ConfigurationProcessor.xorChars(11, 21, "")));
        res.append("");
        return res.toString();
    }
}
