package app.document.parser;

import app.document.ElementList;
import app.document.ElementMap;
import app.document.ParseException2;
import app.document.Serializer;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON text into {@link ElementMap}s, {@link ElementList}s, strings, numbers and booleans. An object
 * {@code {"$ref": "$.path"}} is a reference to another part of the document: it is noted while reading and replaced
 * by what the path reaches when {@link #resolveTasks} is called with the document's root.
 */
public final class JsonScanner {

    public final TokenReader tokenReader;
    private final FocusableComponent config;
    private final List<Object[]> tasks = new ArrayList<>();

    public JsonScanner(String text, FocusableComponent config) {
        this.config = config;
        this.tokenReader = new TokenReader(text);
        this.tokenReader.nextToken();
    }

    /** Reads a JSON array into target; fieldName names the member that holds it, or is null. */
    public void parseObject(Collection<Object> target, Object fieldName) {
        TokenReader reader = tokenReader;
        if (reader.token != TokenReader.LBRACKET) {
            throw new ParseException2("expected [ at " + reader.tokenStart
                    + (fieldName != null ? " for " + fieldName : ""), null);
        }
        reader.nextToken();
        if (reader.token == TokenReader.RBRACKET) {
            reader.nextToken();
            return;
        }
        while (true) {
            Object value = parseValue();
            target.add(value);
            if (value instanceof Map && isReference((Map<?, ?>) value) && target instanceof List) {
                tasks.add(new Object[]{target, target.size() - 1, ((Map<?, ?>) value).get("$ref")});
            }
            if (reader.token == TokenReader.COMMA) {
                reader.nextToken();
            } else if (reader.token == TokenReader.RBRACKET) {
                reader.nextToken();
                return;
            } else {
                throw new ParseException2("expected , or ] at " + reader.tokenStart, null);
            }
        }
    }

    /** Reads the value at the current token. */
    public Object parseValue() {
        TokenReader reader = tokenReader;
        switch (reader.token) {
            case TokenReader.LBRACE:
                return parseMap();
            case TokenReader.LBRACKET: {
                ElementList list = new ElementList();
                parseObject(list, null);
                return list;
            }
            case TokenReader.LITERAL_STRING: {
                String text = reader.literal;
                reader.nextToken();
                return text;
            }
            case TokenReader.LITERAL_INT: {
                String text = reader.literal;
                reader.nextToken();
                try {
                    BigInteger value = new BigInteger(text);
                    if (value.bitLength() < 32) {
                        return value.intValue();
                    }
                    return value.bitLength() < 64 ? (Object) value.longValue() : value;
                } catch (NumberFormatException e) {
                    throw new ParseException2("bad number " + text, e);
                }
            }
            case TokenReader.LITERAL_FLOAT: {
                String text = reader.literal;
                reader.nextToken();
                try {
                    return new BigDecimal(text);
                } catch (NumberFormatException e) {
                    throw new ParseException2("bad number " + text, e);
                }
            }
            case TokenReader.TRUE:
                reader.nextToken();
                return Boolean.TRUE;
            case TokenReader.FALSE:
                reader.nextToken();
                return Boolean.FALSE;
            case TokenReader.NULL:
                reader.nextToken();
                return null;
            case TokenReader.EOF:
                return null;
            default:
                throw new ParseException2("unexpected token at " + reader.tokenStart, null);
        }
    }

    private ElementMap parseMap() {
        TokenReader reader = tokenReader;
        ElementMap map = new ElementMap();
        reader.nextToken();
        if (reader.token == TokenReader.RBRACE) {
            reader.nextToken();
            return map;
        }
        while (true) {
            if (reader.token != TokenReader.LITERAL_STRING) {
                throw new ParseException2("expected a member name at " + reader.tokenStart, null);
            }
            String name = reader.literal;
            reader.nextToken();
            if (reader.token != TokenReader.COLON) {
                throw new ParseException2("expected : at " + reader.tokenStart, null);
            }
            reader.nextToken();
            Object value = parseValue();
            map.put(name, value);
            if (value instanceof Map && isReference((Map<?, ?>) value)) {
                tasks.add(new Object[]{map, name, ((Map<?, ?>) value).get("$ref")});
            }
            if (reader.token == TokenReader.COMMA) {
                reader.nextToken();
            } else if (reader.token == TokenReader.RBRACE) {
                reader.nextToken();
                return map;
            } else {
                throw new ParseException2("expected , or } at " + reader.tokenStart, null);
            }
        }
    }

    private static boolean isReference(Map<?, ?> map) {
        return map.size() == 1 && map.get("$ref") instanceof String && ((String) map.get("$ref")).startsWith("$");
    }

    /** Replaces the references read so far by the values that their paths reach from root. */
    @SuppressWarnings("unchecked")
    public void resolveTasks(Object root) {
        for (Object[] task : tasks) {
            Object value = Serializer.compile((String) task[2]).evaluate(root);
            if (task[0] instanceof List) {
                ((List<Object>) task[0]).set((Integer) task[1], value);
            } else {
                ((Map<String, Object>) task[0]).put((String) task[1], value);
            }
        }
        tasks.clear();
    }

    /** Ends reading; throws when text is left after the document. */
    public void close() {
        if (tokenReader.token != TokenReader.EOF) {
            throw new ParseException2("text left at " + tokenReader.tokenStart, null);
        }
    }
}
