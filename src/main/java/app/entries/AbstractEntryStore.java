/*
 * Stores entries by integer id in one table field, whose map type is chosen by the constructor.
 * putEntry and findEntry cast that field to Hashtable, so they need a Hashtable to be in place,
 * and reset puts a new empty one there. The four remaining methods only throw
 * UnsupportedOperationException.
 */
package app.entries;

import app.entries.model.BaseEntry;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.LinkedHashMap;

public abstract class AbstractEntryStore<K, V> {
   public Serializable table;

   public AbstractEntryStore(String value) {
      this.table = value;
   }

   public void putEntry(BaseEntry entry) {
      int id = entry.id;
      ((Hashtable)this.table).put(id, entry);
   }

   public void reset() {
      this.table = new Hashtable();
   }

   public BaseEntry findEntry(int id) {
      return (BaseEntry)((Hashtable)this.table).get(id);
   }

   public AbstractEntryStore(int kind) {
      // Kind 2 selects a LinkedHashMap. Every other value, zero and negatives included, selects a
      // Hashtable.
      switch(kind) {
      case 2:
         this.table = new LinkedHashMap();
         return;
      default:
         this.table = new Hashtable();
         return;
      }
   }

   public V convert(K input) {
      throw new UnsupportedOperationException();
   }

   public int compareWith(AbstractEntryStore other) {
      throw new UnsupportedOperationException();
   }

   public Object snapshot() {
      throw new UnsupportedOperationException();
   }

   public boolean isReadOnly() {
      throw new UnsupportedOperationException();
   }
}
