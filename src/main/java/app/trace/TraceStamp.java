package app.trace;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/** The collection server's answer to a batch: how long it asks to wait before the next request (0: no wait). */
public final class TraceStamp {
    public final long waitMillis;

    public TraceStamp(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    /** Reads the answer's JSON object; the wait is given as a number or as a text holding one. */
    public static TraceStamp parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                int seed = HashSP800DRBG$1.split();
                if (json.nextName().equals(HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 47), 4))) {
                    long wait = json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
                    return new TraceStamp(wait);
                }
                json.skipValue();
            }
            return new TraceStamp(0L);
        } finally {
            json.close();
        }
    }
}
