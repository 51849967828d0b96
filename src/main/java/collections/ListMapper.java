package collections;

import functions.Mapper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Turns each configuration node of a list into its element with the element's Transformer, keeping the order.
 */
public final class ListMapper {
    private ListMapper() {
    }

    public static <I, O> ArrayList<O> map(Collection<? extends I> items, Mapper<? super I, ? extends O> mapper) {
        ArrayList<O> result = new ArrayList<>(items.size());
        for (I item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    public static ArrayList mapAll(Collection items, Mapper mapper) {
        return map(items, mapper);
    }

    public static ArrayList mapList(Collection items, Mapper mapper) {
        return map(items, mapper);
    }
}
