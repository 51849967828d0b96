/*
 * A wrapper whose map field StringResolver fills with the Hashtable of cached strings.
 */
package app.config5;

public final class StateHolder {
    public Object map;
}
