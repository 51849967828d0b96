package app.document;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A compiled path into a JSON document: member names joined by dots, array indexes in brackets
 * ({@code a.b[0].c}, {@code ['a b'].c}, {@code a[-1]} for the last item); a leading {@code $} stands for the root.
 * {@link #evaluate} gives the value the path reaches, or null when it reaches nothing.
 */
public final class Serializer {

    private final List<Object> steps;

    private Serializer(List<Object> steps) {
        this.steps = steps;
    }

    /** Compiles a path; throws ParseException2 when it is malformed. */
    public static Serializer compile(String path) {
        if (path == null) {
            throw new ParseException2("path is null", null);
        }
        List<Object> steps = new ArrayList<>();
        int i = 0;
        int n = path.length();
        if (i < n && path.charAt(i) == '$') {
            i++;
        }
        while (i < n) {
            char c = path.charAt(i);
            if (c == '.') {
                i++;
                int start = i;
                while (i < n && path.charAt(i) != '.' && path.charAt(i) != '[') {
                    i++;
                }
                if (start == i) {
                    throw new ParseException2("empty member name at " + start + " in " + path, null);
                }
                steps.add(path.substring(start, i));
            } else if (c == '[') {
                int end = path.indexOf(']', i);
                if (end < 0) {
                    throw new ParseException2("unclosed [ in " + path, null);
                }
                String inner = path.substring(i + 1, end).trim();
                if (inner.length() >= 2 && (inner.charAt(0) == '\'' || inner.charAt(0) == '"')
                        && inner.charAt(inner.length() - 1) == inner.charAt(0)) {
                    steps.add(inner.substring(1, inner.length() - 1));
                } else {
                    try {
                        steps.add(Integer.valueOf(inner));
                    } catch (NumberFormatException e) {
                        throw new ParseException2("bad index [" + inner + "] in " + path, e);
                    }
                }
                i = end + 1;
            } else {
                int start = i;
                while (i < n && path.charAt(i) != '.' && path.charAt(i) != '[') {
                    i++;
                }
                steps.add(path.substring(start, i));
            }
        }
        return new Serializer(steps);
    }

    /** The value that this path reaches from root, or null. */
    public Object evaluate(Object root) {
        Object current = root;
        for (Object step : steps) {
            if (current == null) {
                return null;
            }
            if (step instanceof Integer) {
                if (!(current instanceof List)) {
                    return null;
                }
                List<?> list = (List<?>) current;
                int index = (Integer) step;
                if (index < 0) {
                    index += list.size();
                }
                current = index >= 0 && index < list.size() ? list.get(index) : null;
            } else if (current instanceof Map) {
                current = ((Map<?, ?>) current).get(step);
            } else {
                return null;
            }
        }
        return current;
    }
}
