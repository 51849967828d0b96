/*
 * Function that maps an AppKey to its value field; other inputs throw ClassCastException.
 */
package app.measurement;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((AppKey) obj).value;
    }
}
