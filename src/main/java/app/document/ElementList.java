package app.document;

import java.util.ArrayList;

/** A JSON array; {@code toString()} writes it as JSON text. */
public class ElementList extends ArrayList<Object> implements DocumentParser {

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        JsonText.write(this, out);
        return out.toString();
    }
}
