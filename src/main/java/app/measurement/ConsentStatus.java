/*
 * Builds a 24-entry read-only table when the class loads, and fills a shared character array with
 * single-digit status codes for each consent type. applyConsent uses getConsentIndex to map a type
 * to slot 1 to 4 and reads the type's value through getConsentValue. Depending on that value and a
 * per-type action, it either writes a code itself or hands off to fillFromFirst or fillFromSecond,
 * which read one character from a defaults string at the type's 1-based position. Within a call,
 * once a slot holds '2', every later write to it is skipped. getStringSafe reads a preference
 * string without letting a type mismatch escape.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import codec.ShiftCodec;
import frozen.SingleFrozenSet;
import frozen.FrozenMap;
import collect.ReadOnlyCollection;
import collect.ReadOnlySet;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.codec6.TextDecryptor;

public final class ConsentStatus {
   /**
    * Filled once in the static initializer, in the order set there.
    */
   public static final ReadOnlySet consentTable;

   static {
      // All 24 entries are built the same way: a key from split(), a conditional that picks either
      // the empty string or a decoded text based on that key, and split(text, n), whose result is
      // kept as the entry.
      int key0=HashSP800DRBG$1.split();
      String c0=key0*2%key0!=0 ? CharCodec.xorChars(114,48,"") : "";
      String subStr00=HashSP800DRBG$1.split(c0,3);
      int key1=HashSP800DRBG$1.split();
      String c1=key1*5%key1==0 ? "" : BodyPartReference$1.startsWith(34,"");
      String subStr01=HashSP800DRBG$1.split(c1,4);
      int key2=HashSP800DRBG$1.split();
      String c2= key2*3%key2!=0 ? DVCSConstructionException$1.toString(69, "") : "";
      String subStr02=HashSP800DRBG$1.split(c2,4);
      int key3=HashSP800DRBG$1.split();
      String c3= key3*3%key3!=0 ? BodyPartReference$1.startsWith(58,"") : "";
      String subStr03=HashSP800DRBG$1.split(c3,2);
      int key4=HashSP800DRBG$1.split();
      String c4= key4*3%key4==0 ? "" : ShiftCodec.xorShiftText(25, 88, "");
      String subStr04=HashSP800DRBG$1.split(c4,3);
      int key5=HashSP800DRBG$1.split();
      String c5= key5*3%key5!=0 ? StringDecoder.decode(69, 116, "") : "";
      String subStr05=HashSP800DRBG$1.split(c5,5);
      int key6=HashSP800DRBG$1.split();
      String c6= key6*5%key6==0 ? "" : SignerLocation$1.lastIndexOf("", 113);
      String subStr06=HashSP800DRBG$1.split(c6,5);
      int key7=HashSP800DRBG$1.split();
      String c7= key7*3%key7!=0 ? SecP192K1Field$1.endsWith("", 58, 6) : "";
      String subStr07=HashSP800DRBG$1.split(c7,4);
      int key8=HashSP800DRBG$1.split();
      String c8= key8*3%key8!=0 ? DVCSConstructionException$1.toString(81, "") : "";
      String subStr08=HashSP800DRBG$1.split(c8,4);
      int key9=HashSP800DRBG$1.split();
      String c9= key9*2%key9!=0 ? BodyPartReference$1.startsWith(105, "") : "";
      String subStr09=HashSP800DRBG$1.split(c9,2);
      int key10=HashSP800DRBG$1.split();
      String c10= key10*5%key10!=0 ? CharCodec.xorChars(114,104, "") : "";
      String subStr10=HashSP800DRBG$1.split(c10,5);
      int key11=HashSP800DRBG$1.split();
      String c11= key11*3%key11!=0 ? TextDecryptor.decryptString(43,89, "") : "";
      String subStr11=HashSP800DRBG$1.split(c11,2);
      // Holds the first twelve results so they can be placed after the other twelve.
      String[] tail = new String[]{subStr00, subStr01, subStr02, subStr03, subStr04, subStr05, subStr06, subStr07, subStr08, subStr09, subStr10, subStr11};
      int key12=HashSP800DRBG$1.split();
      String c12= key12*4%key12==0 ? "" : SignerLocation$1.lastIndexOf("", 62);
      String subStr12=HashSP800DRBG$1.split(c12,2);
      int key13=HashSP800DRBG$1.split();
      String c13= key13*2%key13!=0 ? ProtoText.valueOf("", 34, 31) : "";
      String subStr13=HashSP800DRBG$1.split(c13,5);
      int key14=HashSP800DRBG$1.split();
      String c14= key14*2%key14!=0 ? SignerLocation$1.lastIndexOf("", 11) : "";
      String subStr14=HashSP800DRBG$1.split(c14,3);
      int key15=HashSP800DRBG$1.split();
      String c15= key15*2%key15!=0 ? StringDecoder.decode(71, 78, "") : "";
      String subStr15=HashSP800DRBG$1.split(c15,4);
      int key16=HashSP800DRBG$1.split();
      String c16= key16*2%key16==0 ? "" : StringDecoder.decode(6, 43, "");
      String subStr16=HashSP800DRBG$1.split(c16,4);
      int key17=HashSP800DRBG$1.split();
      String c17= key17*2%key17!=0 ? SecP192K1Field$1.endsWith("", 62, 77) : "";
      String subStr17=HashSP800DRBG$1.split(c17,5);
      int key18=HashSP800DRBG$1.split();
      String c18= key18*4%key18==0 ? "" : CharCodec.xorChars(106, 5, "");
      String subStr18=HashSP800DRBG$1.split(c18,3);
      int key19=HashSP800DRBG$1.split();
      String c19= key19*4%key19==0 ? "" : StringDecoder.decode(77, 31, "");
      String subStr19=HashSP800DRBG$1.split(c19,2);
      int key20=HashSP800DRBG$1.split();
      String c20= key20*3%key20==0 ? "" : CharCodec.xorChars(16, 88, "");
      String subStr20=HashSP800DRBG$1.split(c20,6);
      int key21=HashSP800DRBG$1.split();
      String c21= key21*4%key21==0 ? "" : ProtoText.valueOf("", 110, 96);
      String subStr21=HashSP800DRBG$1.split(c21,1);
      int key22=HashSP800DRBG$1.split();
      String c22= key22*5%key22!=0 ? BodyPartReference$1.startsWith(52, "") : "";
      String subStr22=HashSP800DRBG$1.split(c22,3);
      int key23=HashSP800DRBG$1.split();
      String c23= key23*5%key23==0 ? "" : StringDecoder.decode(24, 123, "");
      String subStr23=HashSP800DRBG$1.split(c23,4);

      ReadOnlyCollection.Empty empty= ReadOnlyCollection.EMPTY;
      int key24=HashSP800DRBG$1.split();
      HashSP800DRBG$1.split(key24*4%key24!=0 ? SecP192K1Field$1.endsWith("", 18, 108) : "",5);
      // The later twelve entries lead the table, the earlier twelve follow.
      Object[] entries = new Object[24];
      entries[0] = subStr12;
      entries[1] = subStr13;
      entries[2] = subStr14;
      entries[3] = subStr15;
      entries[4] = subStr16;
      entries[5] = subStr17;
      entries[6] = subStr18;
      entries[7] = subStr19;
      entries[8] = subStr20;
      entries[9] = subStr21;
      entries[10] = subStr22;
      entries[11] = subStr23;
      // The copy length of 12 matches tail's size, so slots 12 to 23 are filled and the array is
      // complete before it is checked and wrapped.
      System.arraycopy(tail, 0, entries, 12, 12);
      MessageUtil.checkNotNullElements(24, entries);
      consentTable= ReadOnlyCollection.fromArray(24, entries);
   }

   // Writes a digit code at the consent type's index; a '2' there is never overwritten.
   public static final boolean applyConsent(p3_2 consentType, FrozenMap actions, FrozenMap values, SingleFrozenSet snapshot, char[] flags, int primaryState, int secondaryState, int sourceState, String source, String firstDefaults, String secondDefaults, boolean hasFirst, boolean hasSecond) {
      // index is 1 to 4 for the four recognized types and -1 otherwise. Every write below checks
      // index > 0, so an unrecognized type leaves flags untouched, and slot 0 is never written
      // here.
      int index=ConsentStatus.getConsentIndex(consentType);
      // Unless primaryState and secondaryState are both 1, the slot is set to '2' first, which
      // makes every later write in this call and in the fill helpers skip it.
      if (index > 0 && (secondaryState != 1 || primaryState != 1)) {
         flags[index] = (char)50;
      }

      // '0' is the code written at the end when no branch returns early. For example, a type with
      // no value and no action ends with '0'.
      int code = 48;
      boolean granted = false;
      // A value of q3_2.b is checked before anything else and records '3'.
      if (ConsentStatus.getConsentValue(consentType, values) == q3_2.b) {
         code = 51;
      } else if (consentType == p3_2.b && sourceState == 1 && snapshot.contains(source)) {
         if (index > 0 && flags[index] != '2') {
            flags[index] = (char)49;
         }

         granted = true;
         return granted;
      } else {
         // The action's ordinal picks which defaults string decides. Ordinal 0 uses the first
         // unless the value is q3_2.d, and ordinal 1 uses the second unless the value is q3_2.c;
         // those two exceptions record '8'. Ordinals 2 and 3 always delegate, switching sides on
         // q3_2.d and q3_2.c respectively.
         if (actions.containsKey(consentType)) {
            PurposeMode action = (PurposeMode)actions.get(consentType);
            if (action != null) {
               switch(action.ordinal()) {
                  case 0:
                     if (ConsentStatus.getConsentValue(consentType, values) != q3_2.d) {
                        granted = ConsentStatus.fillFromFirst(consentType, flags, firstDefaults, hasFirst);
                        return granted;
                     }

                     code = 56;
                     break;
                  case 1:
                     if (ConsentStatus.getConsentValue(consentType, values) != q3_2.c) {
                        granted = ConsentStatus.fillFromSecond(consentType, flags, secondDefaults, hasSecond);
                        return granted;
                     }

                     code = 56;
                     break;
                  case 2:
                     if (ConsentStatus.getConsentValue(consentType, values) == q3_2.d) {
                        granted = ConsentStatus.fillFromSecond(consentType, flags, secondDefaults, hasSecond);
                     } else {
                        granted = ConsentStatus.fillFromFirst(consentType, flags, firstDefaults, hasFirst);
                     }

                     return granted;
                  case 3:
                     if (ConsentStatus.getConsentValue(consentType, values) == q3_2.c) {
                        granted = ConsentStatus.fillFromFirst(consentType, flags, firstDefaults, hasFirst);
                     } else {
                        granted = ConsentStatus.fillFromSecond(consentType, flags, secondDefaults, hasSecond);
                     }

                     return granted;
                  // Any other ordinal leaves code at '0'.
                  default:
                     break;
               }
            }
         }
      }

      if (index > 0 && flags[index] != '2') {
         flags[index] = (char)code;
      }

      // Every branch that sets granted to true returns earlier, so this return is always false.
      return granted;
   }

   /**
    * Maps p3_2.b, d, e and f to slots 1 to 4. Any other value, including null, yields -1.
    */
   public static final int getConsentIndex(p3_2 consentType) {
      if (consentType == p3_2.b) {
         return 1;
      } else if (consentType == p3_2.d) {
         return 2;
      } else if (consentType == p3_2.e) {
         return 3;
      } else {
         return consentType == p3_2.f ? 4 : -1;
      }
   }

   /**
    * A missing key and a key mapped to null both return q3_2.e, so callers never receive null. A
    * stored value that is not a q3_2 fails the cast with ClassCastException.
    */
   public static final q3_2 getConsentValue(p3_2 consentType, FrozenMap values) {
      q3_2 fallback;
      fallback = q3_2.e;
      Object obj = values.get(consentType);
      if (obj == null) {
         return fallback;
      }

      return (q3_2) obj;
   }

   /**
    * Joins the characters at 1-based position a() from first and second, using an empty string for
    * a side that is null, empty or too short. Example: a() is 2, first is "10" and second is "1",
    * giving "0". a() is expected to be at least 1, because the index read is a() - 1.
    */
   public static final String getConsentPair(p3_2 consentType, String first, String second) {
      String firstChar;
      if (!TextUtils.isEmpty(first) && first.length() >= consentType.a()) {
         firstChar = String.valueOf(first.charAt(consentType.a() - 1));
      } else {
         firstChar = "";
      }

      String secondChar;
      if (!TextUtils.isEmpty(second) && second.length() >= consentType.a()) {
         secondChar = String.valueOf(second.charAt(consentType.a() - 1));
      } else {
         secondChar = "";
      }

      return String.valueOf(firstChar).concat(String.valueOf(secondChar));
   }

   /**
    * Disabled writes '4' and returns false. Enabled reads the character at position a() of
    * defaults, writes '1' for '1' and '6' for anything else, and returns whether it was '1'. A
    * defaults string shorter than a() writes '0' and returns false. Example: defaults "01" with
    * a() of 2 writes '1' and returns true. defaults must be non-null when enabled.
    */
   public static final boolean fillFromFirst(p3_2 consentType, char[] flags, String defaults, boolean enabled) {
      int index = ConsentStatus.getConsentIndex(consentType);
      int code;
      if (!enabled) {
         code = 52;
      } else {
         if (defaults.length() >= consentType.a()) {
            char value = defaults.charAt(consentType.a() - 1);
            if (index > 0 && flags[index] != '2') {
               flags[index] = value != '1' ? '6' : (char)49;
            }

            return value == '1';
         }

         code = 48;
      }

      if (index > 0 && flags[index] != '2') {
         flags[index] = (char)code;
      }

      return false;
   }

   /**
    * Follows the same rules as fillFromFirst, but writes '5' when disabled and '7' for a non-'1'
    * character, so flags shows which source decided.
    */
   public static final boolean fillFromSecond(p3_2 consentType, char[] flags, String defaults, boolean enabled) {
      int index = ConsentStatus.getConsentIndex(consentType);
      int code;
      if (!enabled) {
         code = 53;
      } else {
         if (defaults.length() >= consentType.a()) {
            char value = defaults.charAt(consentType.a() - 1);
            if (index > 0 && flags[index] != '2') {
               flags[index] = value != '1' ? '7' : (char)49;
            }

            return value == '1';
         }

         code = 48;
      }

      if (index > 0 && flags[index] != '2') {
         flags[index] = (char)code;
      }

      return false;
   }

   /**
    * SharedPreferences.getString throws ClassCastException when the key holds a value that is not
    * a String. That case and a missing key both return the empty string.
    */
   public static String getStringSafe(SharedPreferences prefs, String key) {
      try {
         String value = prefs.getString(key, "");
         return value;
      } catch (ClassCastException e) {
      }

      return "";
   }
}
