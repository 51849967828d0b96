/*
 * Finds CacheEntry objects by id in one of three ways. Ids in exclusiveIds go to entryCache, which
 * creates an entry with cleared flags on first lookup. Only id 234 gets a value there: first from
 * AppController by key, else a default chosen by the device key value. Other ids use the inherited
 * table. A miss on a reserved id reads a record from store, decrypts it with AesCbcUtil using
 * store.suffix, and parses it. removeEntry uses the same reserved-id test to decide whether to
 * delete the stored row too, and prefetchIds widen that test beyond the parent's rule.
 */
package app.entries;

import app.measurement.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.entries.model.CacheEntry;
import app.strings.ShiftDecoder;
import app.ui5.AppController;
import app.device2.DeviceInfoCollector;
import app.config5.AppContext;
import app.codec6.DecryptingIdSource;
import app.text.NoOpWriter;
import crypto.AesCbcUtil;
import logging.LogHolder;
import app.expression.lookup.LogLevel3;

import java.util.Hashtable;
import java.util.Vector;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class EntryCache extends ReservedRangeTable {
   public int[] lockedIds;
   public int[] fixedIds;
   public int[] prefetchIds;
   public int[] exclusiveIds;
   public NoOpWriter store;
   public Hashtable parsedEntries;
   public Hashtable entryCache;

   /**
    * Scans the array in order. An empty array gives false, and a null array throws
    * NullPointerException.
    */
   public static boolean containsId(int id, int[] ids) {
      for(int index = 0; index < ids.length; ++index) {
         if(id == ids[index]) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean isReservedField(int id) {
      boolean reserved = super.isReservedField(id);
      // An id counts as reserved if the parent accepts it or if it appears in prefetchIds.
      return reserved?reserved:containsId(id, this.prefetchIds);
   }

   /**
    * Removes the id from the in-memory table first. The stored row is deleted only for reserved
    * ids, which are the only ids getEntry can reload from the store.
    */
   public final void removeEntry(int id) {
      ((Hashtable)this.table).remove(Integer.valueOf(id));
      if(this.isReservedField(id)) {
         NoOpWriter store = this.store;
         // deleteRows takes a Vector of ids, so a single id is wrapped in a one-element Vector.
         Vector ids = new Vector();
         ids.addElement(Integer.valueOf(id));
         store.provider.deleteRows(ids);
      }

   }

   public final CacheEntry getEntry(int id) {
      boolean exclusive = containsId(id, this.exclusiveIds);
      String value = null;
      if(exclusive) {
         Hashtable cache = this.entryCache;
         CacheEntry entry = (CacheEntry)cache.get(id);
         // The placeholder is cached right away, so later lookups reuse the same object.
         if(entry == null) {
            entry = new CacheEntry();
            entry.id = id;
            entry.setFlagBit0(false);
            entry.setActive(false);
            entry.setFlagBit1(false);
            cache.put(id, entry);
         }

         // Any exclusive id other than 234 returns null, even though its placeholder stays in
         // entryCache.
         if(id != 234) {
            return null;
         }

         DeviceInfoCollector deviceInfo = (DeviceInfoCollector)AppContext.getState().deviceInfo;
         try {
            AppController.getInstance();
            int guard = DVCSConstructionException$1.toString_2();
            String key = DVCSConstructionException$1.toString(3, guard * 4 % guard != 0?ShiftDecoder.decode(58, 83, ""):"");
            value = AppController.Companion.getValue(key);
            // An empty answer counts as missing, which lets the fallback below run.
            if(value != null && value.equalsIgnoreCase("")) {
               value = null;
            }
         } catch (Exception exception) {
            // After a failure the error is logged and value stays null, so the fallback still
            // supplies a value.
            LogHolder.instance.log(exception, LogLevel3.ERROR);
            int guard = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(4, guard * 4 % guard != 0?XorStrings.valueOf("", 79, 87):"");
            int guard2 = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(2, guard2 * 5 % guard2 != 0?StringDecoder.decode(89, 63, ""):"");
         }

         // Fall back to a default chosen by the device's key value.
         if(value == null || value.isEmpty()) {
            // getKeyValue must not return null, or the equalsIgnoreCase calls throw
            // NullPointerException. Two known key values each map to their own default, and any
            // other key gets a third.
            String keyValue = deviceInfo.getKeyValue();
            int guard = DecryptingIdSource.guardValue();
            if(keyValue.equalsIgnoreCase(DecryptingIdSource.decryptString(58, 4, guard * 5 % guard != 0?BodyPartReference$1.startsWith(116, ""):""))) {
               int guard2 = DecryptingIdSource.guardValue();
               value = DecryptingIdSource.decryptString(15, 5, guard2 * 3 % guard2 == 0?"":HashSP800DRBG$1.split("", 55));
            } else {
               String otherKeyValue = deviceInfo.getKeyValue();
               int guard2 = DecryptingIdSource.guardValue();
               if(otherKeyValue.equalsIgnoreCase(DecryptingIdSource.decryptString(105, 4, guard2 * 5 % guard2 != 0?XorStrings.valueOf("", 49, 115):""))) {
                  int guard3 = DecryptingIdSource.guardValue();
                  value = DecryptingIdSource.decryptString(107, 6, guard3 * 3 % guard3 == 0?"":DecryptingIdSource.decryptString(29, 35, ""));
               } else {
                  int guard3 = DecryptingIdSource.guardValue();
                  value = DecryptingIdSource.decryptString(44, 2, guard3 * 3 % guard3 != 0?DVCSConstructionException$1.toString(63, ""):"");
               }
            }
         }

         // The resolved value goes on the cached entry, so a later call for id 234 resolves it
         // again and overwrites it.
         entry.setValue(value);
         cache.put(id, entry);
         return entry;
      }

      // The table must hold CacheEntry instances for this cast to succeed. Misses on unreserved
      // ids return null.
      CacheEntry entry = (CacheEntry)this.findEntry(id);
      if(entry == null && this.isReservedField(id)) {
         int guard = XorStrings.valueOf();
         XorStrings.valueOf(guard * 2 % guard != 0?DecryptingIdSource.decryptString(116, 91, ""):"", 13, 4);
         int guard2 = XorStrings.valueOf();
         new StringBuilder(XorStrings.valueOf(guard2 * 4 % guard2 == 0?"":StringDecoder.decode(121, 73, ""), 85, 2));
         NoOpWriter store = this.store;
         String stored = store.getString(id);
         String record;
         // With no stored string, record stays null and the method returns null below.
         if(stored != null) {
            record = AesCbcUtil.decryptString(stored, store.suffix);
         } else {
            record = null;
         }

         int guard3 = XorStrings.valueOf();
         XorStrings.valueOf(guard3 * 4 % guard3 != 0?DVCSConstructionException$1.toString(112, ""):"", 67, 4);
         int guard4 = XorStrings.valueOf();
         new StringBuilder(XorStrings.valueOf(guard4 * 3 % guard4 == 0?"":StringDecoder.decode(110, 7, ""), 75, 4));
         int guard5 = XorStrings.valueOf();
         XorStrings.valueOf(guard5 * 2 % guard5 == 0?"":DVCSConstructionException$1.toString(121, ""), 79, 6);
         if(record == null) {
            return null;
         }

         // Record layout: 2-digit prefix, 1-digit flag mask, 6-digit id length, id, 8-digit value length, value.
         CacheEntry parsed = new CacheEntry();
         // The two-digit prefix is parsed but not kept. Any non-digit text in a length field
         // throws NumberFormatException.
         Integer.parseInt(record.substring(0, 2));
         String rest = record.substring(2);
         int flags = Integer.parseInt(rest.substring(0, 1));
         rest = rest.substring(1);
         // The flag digit is read as a bit mask: 1 sets flagBit0, 2 sets flagBit1 and 4 sets
         // flagBit2. For example, digit 5 sets flagBit0 and flagBit2.
         if((flags & 2) > 0) {
            parsed.flagBit1 = true;
         }

         if((flags & 1) > 0) {
            parsed.flagBit0 = true;
         }

         if((flags & 4) > 0) {
            parsed.flagBit2 = true;
         }

         // Example: the record "01" "3" "000003" "234" "00000005" "hello" gives flags 3 (flagBit0
         // and flagBit1), id length 3, id 234, value length 5 and value "hello".
         int idLength = Integer.parseInt(rest.substring(0, 6));
         rest = rest.substring(6);
         parsed.id = Integer.parseInt(rest.substring(0, idLength));
         rest = rest.substring(idLength);
         int valueLength = Integer.parseInt(rest.substring(0, 8));
         // A record shorter than its declared lengths throws StringIndexOutOfBoundsException. Text
         // after the value is ignored.
         parsed.value = rest.substring(8).substring(0, valueLength);
         // The entry is stored in parsedEntries under the requested id, not parsed.id. Because
         // findEntry never reads parsedEntries, each later call reads the store again.
         this.parsedEntries.put(id, parsed);
         int guard6 = XorStrings.valueOf();
         XorStrings.valueOf(guard6 * 5 % guard6 != 0?StringDecoder.decode(118, 81, ""):"", 71, 1);
         int guard7 = XorStrings.valueOf();
         new StringBuilder(XorStrings.valueOf(guard7 * 5 % guard7 == 0?"":StringDecoder.decode(18, 39, ""), 83, 3));
         int guard8 = XorStrings.valueOf();
         XorStrings.valueOf(guard8 * 5 % guard8 == 0?"":BodyPartReference$1.startsWith(32, ""), 117, 4);
         return parsed;
      }

      return entry;
   }

   /**
    * Only the reserved-range start is set here. The id arrays, store and both hashtables must be
    * assigned before getEntry or removeEntry is called.
    */
   public EntryCache(int reservedRangeStart) {
      super(reservedRangeStart);
   }
}
