package app.base;

/** Common part of the field builders: the kind of value the builder makes. */
public abstract class BuilderBase {
    public final int kind;

    protected BuilderBase(int kind) {
        this.kind = kind;
    }
}
