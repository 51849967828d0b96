package app.conditions;

/** A condition of a set; a static one does not change with what it is tested against. */
public interface Condition {

    boolean isStatic();
}
