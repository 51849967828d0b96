/*
 * Keeps a message's twelve numbered text fields (indices 0–11) in a Hashtable mirrored from a
 * LocalizedValue backing store; in its string-constructed form it only renders an EntryHolder
 * chain as text. validateFields seeds a blank backing store with defaults, blanks reserved indices
 * and rebuilds the table, so it must run before getField or setField can find anything. setField
 * writes non-reserved changes through to the backing store. The no-argument constructor leaves
 * fields, backing and reservedFields null, so callers must assign a Hashtable, a LocalizedValue
 * and a Vector of reserved indices first.
 */
package app.entries;

import app.measurement.ConstantTable;

import app.config5.ServiceLocator;
import app.config5.AppContext;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.text.LocalizedValue;

import app.device2.DeviceInfoCollector;

import app.expression.lookup.LogLevel2;
import logging.LogHub;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.DecryptingIdSource;

import app.security.AppConfigUtils;

import app.holders.EntryHolder;

public final class MessageFields {
    /**
     * Runtime types depend on type: for 0 these are a Hashtable, a LocalizedValue and a
     * Vector<Integer>; for 1 they are an EntryHolder head, a name String and that same
     * EntryHolder.
     */
    public Object fields;
    public Object backing;
    public Object reservedFields;
    /**
     * Selects the toString format: 1 prints the entry chain, and any other value falls back to
     * Object.toString.
     */
    public final int type;

    public MessageFields() {
        this.type = 0;
    }

    public String getField(int key) {
        @SuppressWarnings("unchecked")
        Hashtable<Integer, String> map = (Hashtable<Integer, String>) this.fields;
        String value = (String) map.get(key);
        // A missing key is logged at ERROR and then raised as a FieldException whose message ends
        // with the key.
        if (value == null) {
            int seed = DecryptingIdSource.nextInt();
            LogHub.instance.log(DecryptingIdSource.decryptString(63, 5, seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 19)), null,
                    LogLevel2.ERROR);
            int seed1 = DecryptingIdSource.nextInt();
            throw new FieldException(DecryptingIdSource.decryptString(121, 5,
                    seed1 * 2 % seed1 != 0 ? AppConfigUtils.xorShiftText(57, 59, "") : "") + key);
        }
        return value;
    }

    public void setField(int key, String value) {
        @SuppressWarnings("unchecked")
        Hashtable<Integer, String> map = (Hashtable<Integer, String>) this.fields;
        String oldValue = (String) map.get(key);
        // Only keys already present can be set, so setField never adds a new field.
        if (oldValue == null) {
            int seed = ConstantTable.nextInt();
            throw new FieldException(ConstantTable.xorChars(5, 17, seed * 3 % seed == 0 ? "" : ConstantTable.xorChars(21, 116, "")) + key);
        }
        // An unchanged value returns early and skips the backing write.
        if (oldValue.equals(value)) {
            return;
        }

        @SuppressWarnings("unchecked")
        Vector<Integer> reserved = (Vector<Integer>) this.reservedFields;
        // Reserved indices are changed only in memory, never in the backing store.
        if (!reserved.contains(key)) {
            LocalizedValue localized = (LocalizedValue) this.backing;
            localized.putString(key, value);
        }

        map.put(key, value);
    }

    /**
     * Fills the twelve backing values with defaults when they are missing, then copies
     * them into the field table, blanking the reserved ones.
     */
    public void validateFields(boolean requireMatch) {
        LocalizedValue localized = (LocalizedValue) this.backing;
        // A null slot 0 marks an uninitialised backing store; in that case all twelve slots are
        // overwritten with defaults.
        if (localized.getString(0) == null) {
            for (int idx = 0; idx < 12; idx++) {
                String defaultValue;
                switch (idx) {
                    case 0:
                    case 4:
                    case 6:
                    case 9:
                    case 10:
                    case 11:
                        defaultValue = "";
                        break;
                    case 5:
                        // Slot 5 takes translate(), the value that validateFields checks against
                        // at the end.
                        defaultValue = localized.translate();
                        break;
                    case 7:
                        defaultValue = ((DeviceInfoCollector) AppContext.getState().deviceInfo).getRevisionNumber() + "";
                        break;
                    case 8:
                        final DeviceInfoCollector collector = (DeviceInfoCollector) AppContext.getState().deviceInfo;
                        collector.getClass();
                        int seed = DecryptingIdSource.nextInt();
                        defaultValue = DecryptingIdSource.decryptString(53, 4, seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 53, 49) : "");
                        break;
                    default:
                        defaultValue = "";
                }
                localized.putString(idx, defaultValue);
            }
        }

        localized = (LocalizedValue) this.backing;
        @SuppressWarnings("unchecked")
        Hashtable<Integer, String> map = (Hashtable<Integer, String>) this.fields;
        @SuppressWarnings("unchecked")
        Vector<Integer> reserved = (Vector<Integer>) this.reservedFields;
        // The table is rebuilt from scratch, so entries outside 0–11 do not survive validation.
        map.clear();

        for (int idx = 0; idx < 12; idx++) {
            String value = localized.getString(idx);
            if (reserved.contains(idx)) {
                // Reserved slots must be empty: e.g. reserved index 3 holding "abc" becomes "" in
                // both the backing store and the table.
                if (value == null || !value.isEmpty()) {
                    localized.putString(idx, "");
                    value = "";
                }
            } else if (value == null) {
                // Missing slots 9 and 10 are tolerated and set to ""; any other missing
                // non-reserved slot throws a FieldException naming the index.
                if (idx == 9) {
                    localized.putString(idx, "");
                } else if (idx == 10) {
                    localized.putString(idx, "");
                } else {
                    int seed = XorStrings.valueOf();
                    throw new FieldException(XorStrings.valueOf(seed * 2 % seed != 0 ? DecryptingIdSource.decryptString(19, 64, "") : "", 39, 4) + idx);
                }
                value = "";
            }
            map.put(idx, value);
        }

        // Field 5 must match translate(): with requireMatch true the mismatch is repaired through
        // setField, otherwise a FieldException is thrown.
        if (!localized.translate().equals(getField(5))) {
            if (requireMatch) {
                setField(5, localized.translate());
            } else {
                int seed = BodyPartReference$1.startsWith();
                throw new FieldException(BodyPartReference$1.startsWith(2, seed * 3 % seed != 0 ? ConstantTable.xorChars(31, 120, "") : ""));
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1: {
                final StringBuilder sb = new StringBuilder(32);

                sb.append((String) this.backing);

                sb.append('{');
                // The head EntryHolder acts as a sentinel; printing starts at its successor.
                EntryHolder entry = ((EntryHolder) this.fields).next;
                final String lastPrefix = "";
                String prefix = lastPrefix;
                int seed;
                // The prefix is empty before the first entry and is set to the decoded separator
                // after each one.
                for (; entry != null; entry = entry.next, prefix = DecryptingIdSource.decryptString(42, 4,
                        (seed = DecryptingIdSource.nextInt()) * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 89))) {
                    final Object key = entry.key;
                    final Object val = entry.value;

                    sb.append(prefix);

                    if (key != null) {
                        sb.append(key);
                        sb.append('=');
                    }

                    if (val != null && val.getClass().isArray()) {
                        // Wrapping the array keeps deepToString's nested formatting, and stripping
                        // the outer brackets turns int[]{1, 2} from "[[1, 2]]" into "[1, 2]".
                        String str = Arrays.deepToString(new Object[]{val});
                        sb.append(str, 1, str.length() - 1);
                    } else {
                        sb.append(val);
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public MessageFields(String string) {
        this.fields = new EntryHolder();
        // reservedFields aliases the same EntryHolder, and backing carries the name printed before
        // the braces.
        this.reservedFields = this.fields;
        this.type = 1;
        this.backing = string;
    }
}
