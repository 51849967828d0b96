package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.android.gms.internal.measurement.r5_2;

/**
 * Hidden-string helper and the base of the app's one-line event loggers (log/StartupLogger,
 * log/UuidLogger). The strings at the call sites are blanked, so the string members hand back the
 * text they are given; the seeds are non-zero ints that callers divide by.
 */
public class StringDecoder implements ValueProvider {

    private static StringDecoder instance;

    /** Values looked up by {@link #getValue}; none is set unless a caller puts one. */
    private static final Map<String, String> values = new HashMap<>();

    public final int kind;

    /** Events received, oldest first. */
    public final List<String> events = new ArrayList<>();

    public StringDecoder(int kind) {
        this.kind = kind;
    }

    public static synchronized StringDecoder getInstance() {
        if (instance == null) {
            instance = new StringDecoder(0);
        }
        return instance;
    }

    public static String getValue(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    /** The value stored under the key (see {@link #getValue}). */
    public String readValue(String key) {
        return getValue(key);
    }

    /** Forgets the stored values. */
    public void clear() {
        synchronized (values) {
            values.clear();
        }
    }

    /** Records a reported event as any other event. */
    public void report(String event) {
        onEvent(event);
    }

    /** Records an event; subclasses add their own logging. */
    public void onEvent(String event) {
        synchronized (events) {
            events.add(event);
        }
    }

    /** Hook run by subclasses once startup has been logged. */
    public void logStartup() {
    }

    public final void log(String message) {
        onEvent(message);
    }

    public final void logEvent(String event) {
        onEvent(event);
    }

    /** 32-bit RenderScript bitcode of ScriptKernel: hidden data, blank here like the hidden strings. */
    public static byte[] bitcode32() {
        return new byte[2320];
    }

    /** 64-bit RenderScript bitcode of ScriptKernel: hidden data, blank here like the hidden strings. */
    public static byte[] bitcode64() {
        return new byte[2500];
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int guard() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int guardValue() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int h() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int hash() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int height() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int key() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int nextKey() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int nextSalt() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int nextSeed() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int offset() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int randomId() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int randomInt() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int randomKey() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int seed() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String decodeSegment(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String decodeString(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String decodeText(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String decryptString(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String i(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String report(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String valueOf(String text, int key, int step) {
        return text;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 1:
                return (int) r5_2.b.get().maxItems();
            default:
                return r5_2.b.get().stringDecoderEnabled();
        }
    }
}
