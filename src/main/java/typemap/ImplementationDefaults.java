/*
 * Concrete final subclass of DefaultImplementations that adds only a zero-valued DEFAULT_LEVEL
 * constant.
 */
package typemap;

/**
 * Default type mappings.
 */
public final class ImplementationDefaults extends DefaultImplementations  {
    public static final int DEFAULT_LEVEL = 0;
}
