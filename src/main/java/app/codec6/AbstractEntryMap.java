/*
 * Read-only Map base whose views are built lazily from the keyValue array of the SingletonEntryMap
 * that it casts itself to. Keys come from an ImmutableObjectList built with 0 and values from one
 * built with 1. entrySet and hashCode share one cached ImmutableEntrySet, and equals goes through
 * entrySet. Every mutator throws UnsupportedOperationException, and every lookup rests on the
 * subclass's get. A subclass other than SingletonEntryMap fails with ClassCastException the first
 * time it builds a view.
 */
package app.codec6;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.spongycastle.asn1.esf.SignerLocation$1;

public abstract class AbstractEntryMap<K, V> implements Map<K, V>, Serializable {
  /**
   * The views are transient, so they are null after deserialization and are rebuilt on first use.
   */
  public transient ImmutableEntrySet entrySetView;
  public transient LookupEntrySet keySetView;
  public transient ImmutableObjectList valuesView;

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean containsKey(Object key) {
    // A key mapped to null counts as absent, because presence is judged only by get returning
    // non-null.
    return get(key) != null;
  }

  @Override
  public final boolean containsValue(Object value) {
    // containsValue shares the valuesView cache with values(), so whichever runs first builds the
    // list for both.
    AbstractImmutableList values = valuesView;
    if (values == null) {
      valuesView = new ImmutableObjectList(
              ((SingletonEntryMap) this).keyValue, 1);
      values = valuesView;
    }
    return values.contains(value);
  }

  @Override
  public final Set<Entry<K, V>> entrySet() {
    Set<Entry<K, V>> entrySet = entrySetView;
    if (entrySet == null) {
      SingletonEntryMap sealedDispatcher = (SingletonEntryMap) this;
      entrySetView = new ImmutableEntrySet(sealedDispatcher, sealedDispatcher.keyValue);
      return entrySetView;
    }
    return entrySet;
  }

  @Override
  public final boolean equals(Object object) {
    // Equality compares entry sets, so any Map with the same mappings is equal, whatever its
    // class.
    if (this == object) {
      return true;
    }
    if (object instanceof Map) {
      return entrySet().equals(((Map<?, ?>) object).entrySet());
    }
    return false;
  }

  @Override
  public final V getOrDefault(Object key, V defaultValue) {
    V result = get(key);
    // A stored null cannot be told apart from a missing key, so both return defaultValue.
    return (result != null) ? result : defaultValue;
  }

  @Override
  public final int hashCode() {
    Set<Entry<K, V>> set = entrySetView;
    if (set == null) {
      SingletonEntryMap abstractMap = (SingletonEntryMap) this;
      entrySetView = new ImmutableEntrySet(abstractMap, abstractMap.keyValue);
      set = entrySetView;
    }
    // Summing the entry hash codes keeps this equal to the hash of any other Map with the same
    // entries.
    int hashCode = 0;
    for (Entry<K, V> entry : set) {
      hashCode += (entry != null) ? entry.hashCode() : 0;
    }
    return hashCode;
  }

  @Override
  public final boolean isEmpty() {
    // Reports non-empty without looking at the entries.
    return false;
  }

  @Override
  public final Set<K> keySet() {
    LookupEntrySet keySet = keySetView;
    if (keySet == null) {
      SingletonEntryMap map = (SingletonEntryMap) this;
      ImmutableObjectList values = new ImmutableObjectList(map.keyValue, 0);
      keySetView = new LookupEntrySet(map, values);
      return keySetView;
    }
    return keySet;
  }

  @Override
  @Deprecated
  public final V put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final V remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    // The capacity works out to min(8, 1073741824) = 8.
    StringBuilder sb = new StringBuilder((int) Math.min(8L * 1, 1073741824L));
    sb.append('{');
    ImmutableEntrySet entries = (ImmutableEntrySet) entrySet();
    boolean first = true;
    for (Entry<K, V> e : (Iterable<Entry<K, V>>) entries) {
      if (!first) {
        // Separator between entries
        int seed = DecryptingIdSource.randomInt();
        sb.append(DecryptingIdSource.decode(30, 5,
                seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 61)));
      }
      first = false;
      // Each entry prints as key=value, so a single entry gives a string such as {k=v}.
      sb.append(e.getKey()).append('=').append(e.getValue());
    }
    sb.append('}');
    return sb.toString();
  }

  @Override
  public final Collection<V> values() {
    ImmutableObjectList values = valuesView;
    if (values == null) {
      valuesView = new ImmutableObjectList(
              ((SingletonEntryMap) this).keyValue, 1);
      values = valuesView;
    }
    return values;
  }

  /**
   * Subclasses supply the lookup. containsKey, getOrDefault and the rule that null means absent
   * all depend on it.
   */
  @Override
  public abstract V get(Object key);
}
