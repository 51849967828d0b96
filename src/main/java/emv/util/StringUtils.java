package emv.util;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StringUtils {

    public static String trimWhitespace(String str) {
        if (isEmpty(str)) {
            return str;
        }
        int len = str.length();
        char[] val = new char[len];
        int count = 0;
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                val[count] = str.charAt(i);
                count++;
            }
        }
        return count == len ? str : new String(val, 0, count);
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isNotBlank(String str) {
        int strLen;
        if (str != null && (strLen = str.length()) != 0) {
            for (int i = 0; i < strLen; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static String join(List list) {
        Iterator iterator;
        if (list == null || (iterator = list.iterator()) == null) {
            return null;
        }
        if (!iterator.hasNext()) {
            return "";
        }
        Object firstObj = iterator.next();
        if (!iterator.hasNext()) {
            return Objects.toString(firstObj, "");
        }
        StringBuilder buf = new StringBuilder(256);
        if (firstObj != null) {
            buf.append(firstObj);
        }
        while (iterator.hasNext()) {
            buf.append(";");
            Object obj = iterator.next();
            if (obj != null) {
                buf.append(obj);
            }
        }
        return buf.toString();
    }

    public static String leftPadWith(int size, String str, String padStr) {
        if (str == null) {
            return null;
        }
        if (isEmpty(padStr)) {
            padStr = " ";
        }
        int padLen = padStr.length();
        int pads = size - str.length();
        if (pads <= 0) {
            return str;
        }
        if (padLen == 1 && pads <= 8192) {
            return leftPadChar(str, padStr.charAt(0), size);
        }
        if (pads == padLen) {
            return padStr.concat(str);
        }
        if (pads < padLen) {
            return padStr.substring(0, pads).concat(str);
        }
        char[] padding = new char[pads];
        char[] padChars = padStr.toCharArray();
        for (int i = 0; i < pads; i++) {
            padding[i] = padChars[i % padLen];
        }
        return new String(padding).concat(str);
    }

    public static String leftPadChar(String str, char padChar, int size) {
        if (str == null) {
            return null;
        }
        int pads = size - str.length();
        if (pads <= 0) {
            return str;
        }
        if (pads > 8192) {
            return leftPadWith(size, str, String.valueOf(padChar));
        }
        String padStr;
        if (pads <= 0) {
            padStr = "";
        } else {
            char[] padding = new char[pads];
            for (int i = pads - 1; i >= 0; i--) {
                padding[i] = padChar;
            }
            padStr = new String(padding);
        }
        return padStr.concat(str);
    }

    public static String replace(String text, String searchString, String replacement) {
        if (isEmpty(text) || isEmpty(searchString) || replacement == null) {
            return text;
        }
        int end = text.indexOf(searchString, 0);
        if (end == -1) {
            return text;
        }
        int searchLength = searchString.length();
        int increase = replacement.length() - searchLength;
        if (increase < 0) {
            increase = 0;
        }
        StringBuilder stringBuilder = new StringBuilder(text.length() + (increase * 16));
        int start = 0;
        int max = -1;
        while (end != -1) {
            stringBuilder.append(text, start, end);
            stringBuilder.append(replacement);
            start = end + searchLength;
            max--;
            if (max == 0) {
                break;
            }
            end = text.indexOf(searchString, start);
        }
        stringBuilder.append(text, start, text.length());
        return stringBuilder.toString();
    }

    // right-pads to a total width of 4
    public static String padRight(String numStr, String padStr) {
        if (isEmpty(padStr)) {
            padStr = " ";
        }
        int padLen = padStr.length();
        int pads = 4 - numStr.length();
        if (pads <= 0) {
            return numStr;
        }
        if (padLen == 1 && pads <= 8192) {
            int pads2;
            int len = numStr.length();
            pads = 4 - len;
            if (pads <= 0) {
                return numStr;
            }
            char c = padStr.charAt(0);
            if (pads <= 8192) {
                String str;
                if (pads <= 0) {
                    str = "";
                } else {
                    char[] cArr = new char[pads];
                    pads2 = 3 - len;
                    while (pads2 >= 0) {
                        cArr[pads2] = c;
                        pads2--;
                    }
                    str = new String(cArr);
                }
                return numStr.concat(str);
            } else {
                return padRight(numStr, String.valueOf(c));
            }
        }
        if (pads == padLen) {
            return numStr.concat(padStr);
        }
        if (pads < padLen) {
            return numStr.concat(padStr.substring(0, pads));
        }
        char[] padding = new char[pads];
        char[] padChars = padStr.toCharArray();
        for (int i = 0; i < pads; i++) {
            padding[i] = padChars[i % padLen];
        }
        return numStr.concat(new String(padding));
    }
}
