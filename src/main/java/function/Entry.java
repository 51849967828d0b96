package function;

import functions.Predicate;

/** Combines the predicates that keep elements of a filtered view. */
public final class Entry {
    private Entry() {
    }

    public static <T> Conjunction<T> and(Predicate<? super T> first, Predicate<? super T> second) {
        return new Conjunction<>(first, second);
    }

    /** Keeps an element that both predicates keep. */
    public static final class Conjunction<T> implements Predicate<T> {
        public final Predicate<? super T> first;
        public final Predicate<? super T> second;

        public Conjunction(Predicate<? super T> first, Predicate<? super T> second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean apply(T input) {
            return first.apply(input) && second.apply(input);
        }
    }
}
