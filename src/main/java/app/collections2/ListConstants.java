/*
 * Holds one shared reference to the platform's immutable empty list, as a raw List.
 */
package app.collections2;

import java.util.Collections;
import java.util.List;

public final class ListConstants {
    public static final List emptyList = Collections.EMPTY_LIST;
}
