package emv.util;

import com.dorlevan.cardnfcreader.iso7816emv.ITag;

public final class ArrayUtils {
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static boolean containsTag(Object[] array, ITag element) {
        int index = -1;
        if (array != null) {
            if (element == null) {
                for (int i = 0; i < array.length; i++) {
                    if (array[i] == null) {
                        index = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < array.length; i++) {
                    if (element.equals(array[i])) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index != -1;
    }
}
