package app.entries;

import app.entries.model.BaseEntry;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.LinkedHashMap;

public abstract class AbstractEntryStore {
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
      switch(kind) {
      case 2:
         this.table = new LinkedHashMap();
         return;
      default:
         this.table = new Hashtable();
         return;
      }
   }

   public abstract Object convert(Object input);

   public abstract int compareWith(AbstractEntryStore other);

   public abstract Object getResult();

   public abstract boolean isValid();
}
