/*
 * Small helpers implementing ValueProvider and Decoder2. updateList adds or removes one entry in a
 * semicolon-separated list. toMap turns a flat key/value String array into a HashMap. construct
 * returns a new empty Holder. get3 returns a value from one of two providers chosen by kind.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.A6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import errors.IllegalFormatError;
import app.reflect2.Decoder2;
import provider.Holder;
import app.security.AppConfigUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class TypeFactory implements ValueProvider, Decoder2 {
    public final int kind;

    public TypeFactory(int i) {
        this.kind = i;
    }

    /**
     * Examples: updateList("a;b", "c", true) gives [a, b, c], and updateList("a;b", "b", false)
     * gives [a]. An empty str with true returns a fixed-size single-element list. An empty str
     * with false gives [""], because "".split(";") is one empty string. Adding never duplicates an
     * entry, and remove drops only the first match.
     */
    public static List updateList(String str, String str2, boolean z) {
        if (str.isEmpty() && z) {
            return Arrays.asList(str2);
        }
        List arrayList = new ArrayList(Arrays.asList(str.split(";")));
        boolean contains = arrayList.contains(str2);
        if (z && !contains) {
            arrayList.add(str2);
            return arrayList;
        }
        if (!z && contains) {
            arrayList.remove(str2);
        }
        return arrayList;
    }

    public HashMap toMap(Object obj) {
        String[] inputStrings;
        try {
            // Input that is not a String[] is reported as an IllegalFormatError.
            inputStrings = (String[]) obj;
        } catch (ClassCastException e) {
            String nameTag = "";
            int i2 = AppConfigUtils.nextRandomKey();
            if (i2 * 4 % i2 != 0) {
                nameTag = XorStrings.valueOf("", 7, 4);
            }
            throw new IllegalFormatError(AppConfigUtils.xorShiftText(111, 4, nameTag));
        }
        int j = 0;
        HashMap hashMap = new HashMap();
        try {
            while (j < inputStrings.length) {
                // Even indices are keys and odd indices are values, and a later duplicate key
                // overwrites an earlier one. For example, with a length-3 array, pair 0/1 is
                // stored, then index 3 throws, and the method reports an IllegalFormatError.
                hashMap.put(inputStrings[j], inputStrings[j + 1]);
                j += 2;
            }
            return hashMap;
        } catch (IndexOutOfBoundsException e2) {
            int i3 = AppConfigUtils.nextRandomKey();
            throw new IllegalFormatError(AppConfigUtils.xorShiftText(97, 4, (i3 * 4 % i3) != 0 ? AppConfigUtils.xorShiftText(124, 75, "") : ""));
        }
    }

    @Override
    public Object construct() {
        return new Holder<>();
    }

    @Override
    public Object get3() {
        // kind 0 selects the first provider. Every other value falls to the default branch.
        switch (this.kind) {
            case 0:
                List list = SettingsRegistry.registeredFlags;
                return A6_2.b.get().zzg();
            default:
                List list2 = SettingsRegistry.registeredFlags;
                return com.google.android.gms.internal.measurement.r5_2.b.get().S();
        }
    }
}
