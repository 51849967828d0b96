package app.attributes;

public interface ValueVisitor<T, C> {
    void visit(T value, C data);
}
