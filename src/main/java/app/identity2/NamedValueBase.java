package app.identity2;

/**
 * A name with its value, as the components publish them (library name and version).
 */
public abstract class NamedValueBase {
    public abstract String getName();

    public abstract String getValue();
}
