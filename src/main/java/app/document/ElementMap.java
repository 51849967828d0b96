package app.document;

import java.util.LinkedHashMap;

/** A JSON object, its members in the order read; {@code toString()} writes it as JSON text. */
public class ElementMap extends LinkedHashMap<String, Object> implements DocumentParser {

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        JsonText.write(this, out);
        return out.toString();
    }
}
