/*
 * Builds a description made of name/value pairs. The fixed set passed at construction is joined
 * once and stored. Each describe call then adds the registry's current values, so later
 * registrations show up without rebuilding the object.
 */
package app.identity2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Describes a set of name/value pairs, followed by the pairs held in a registry.
 */
public final class NamedValueSet implements NamedValueSource {
    /**
     * Each pair becomes name/value, with a single space between pairs and none at the end. For
     * example, pairs a=1 and b=2 give "a/1 b/2" in the set's iteration order, and an empty set
     * gives "".
     */
    public static String joinPairs(Set<NamedValueBase> set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            NamedValueBase p = (NamedValueBase) it.next();

            sb.append(p.getName());
            sb.append('/');
            sb.append(p.getValue());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String names;

    public final NamedValueRegistry registry;

    public NamedValueSet(Set<NamedValueBase> namedValues, NamedValueRegistry componentRegistry) {
        this.names = joinPairs(namedValues);
        this.registry = componentRegistry;
    }


    @Override
    public final String describe() {
        String str = this.names;
        NamedValueRegistry registry = this.registry;
        Set set;
        // The registry set is read while holding its lock. If it is empty, the fixed text is
        // returned unchanged and no trailing space is added.
        synchronized (registry.values) {
            set = Collections.unmodifiableSet(registry.values);
        }
        if (set.isEmpty()) {
            return str;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        // One space separates the fixed pairs from the registry pairs, for example "a/1" plus
        // registry pair c=3 gives "a/1 c/3".
        stringBuilder.append(' ');
        Set set1;
        synchronized (registry.values) {
            set1 = Collections.unmodifiableSet(registry.values);
        }
        return stringBuilder.append(joinPairs(set1)).toString();
    }
}
