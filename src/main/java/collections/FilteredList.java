package collections;

import functions.Mapper;
import functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The configuration nodes of a list that a predicate keeps, and those nodes mapped one by one.
 */
public final class FilteredList {
    private FilteredList() {
    }

    public static <T> Result<T> filter(Collection<T> items, Predicate<T> predicate) {
        Result<T> result = new Result<T>();
        for (T item : items) {
            if (predicate.apply(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The kept nodes, in their order. */
    public static final class Result<T> extends ArrayList<T> {
    }

    /** Each node turned into its element by the mapper, in order. */
    public static final class Mapped<I, O> extends ArrayList<O> {
        public Mapped(Collection<I> items, Mapper<I, O> mapper) {
            super(items.size());
            for (I item : items) {
                add(mapper.apply(item));
            }
        }
    }
}
