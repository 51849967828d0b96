package app.document;

import app.document.parser.FocusableComponent;
import app.document.parser.JsonScanner;

import java.util.TimeZone;

/**
 * A parsed JSON document: an array ({@link ElementList}) or an object ({@link ElementMap}); {@link #parse} reads one
 * from text. Its {@code toString()} gives the document back as JSON text.
 */
public interface DocumentParser {

    /** The time zone that dates in documents are read in. */
    TimeZone defaultTimeZone = TimeZone.getDefault();

    /** Parses a JSON array or object; null for the text {@code null} or blank text. */
    static DocumentParser parse(String text) {
        if (text == null) {
            return null;
        }
        JsonScanner scanner = new JsonScanner(text, FocusableComponent.DefaultResult);
        Object value = scanner.parseValue();
        scanner.close();
        if (value == null || value instanceof DocumentParser) {
            if (value != null) {
                scanner.resolveTasks(value);
            }
            return (DocumentParser) value;
        }
        throw new ParseException2("not a JSON object or array: " + value, null);
    }
}
