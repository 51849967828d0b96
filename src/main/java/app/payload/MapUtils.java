package app.payload;

import app.messaging.MessageCodec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class MapUtils
{
    public static int unmodifiableSize(Map map)
    {
        Collections.unmodifiableMap(new HashMap(map));
        return DVCSConstructionException$1.toString_2();
    }

    public static int hash(Map map)
    {
        return unmodifiableSize(map);
    }

    public static int count(Map map)
    {
        return unmodifiableSize(map);
    }

    public static String appendChar(char c, String data, StringBuilder builder)
    {
        builder.append(MessageCodec.sanitize(data));
        builder.append(c);
        return builder.toString();
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int seed() {
        return new java.util.Random().nextInt(75) + 1;
    }

    /** Hidden-string helper: returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        return text;
    }
}
