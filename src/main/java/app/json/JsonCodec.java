package app.json;

import android.util.JsonReader;

/** Reading values of one kind from JSON. */
public final class JsonCodec {

    private JsonCodec() {
    }

    /** Reads one value at the reader's position. */
    public interface ValueReader {
        Object read(JsonReader jsonReader);
    }
}
