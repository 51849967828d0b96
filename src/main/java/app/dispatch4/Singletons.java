/*
 * Holds one shared instance of this class plus three dispatcher and list objects, all created once
 * when the class is first loaded.
 */
package app.dispatch4;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static final ListenerDispatcher primaryFactory = new ListenerDispatcher();
    public static final BundleDispatcher secondaryFactory = new BundleDispatcher();
    public static final ItemList tertiaryFactory = new ItemList();
}
