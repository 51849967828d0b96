/*
 * A deprecated map type that adds nothing to the raw Map interface.
 */
package app.collections2;

import java.util.Map;

@Deprecated
public interface LegacyMap<K, V> extends Map {
}
