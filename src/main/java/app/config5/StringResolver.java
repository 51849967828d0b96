/*
 * Lazily caches converted strings in a static Hashtable. The cache is created on the first lookup,
 * and the registered listeners are notified whenever it is replaced.
 */
package app.config5;

import app.media.ColorUtils;

import java.util.Hashtable;
import java.util.Vector;

public final class StringResolver {
    public static StateHolder cache = null;
    /**
     * Every element must be a CompletionListener, or init throws ClassCastException.
     */
    public static final Vector listeners = new Vector();

    public static String lookup(String key) {
        if (cache == null) {
            AppContext ctx = AppContext.current();
            String mode = ctx.getDefaultKey(); 
            init(mode);
        }
        Hashtable map = (Hashtable) cache.map;
        String res = (String) map.get(key);
        // On a miss, the key itself is converted through ColorUtils.convertText and the result is
        // stored, so each key is converted once. A null conversion would make Hashtable.put throw.
        if (res == null) {
            ServiceLocator.getColorUtils();
            ServiceLocator.getColorUtils(); 
            String converted = ColorUtils.convertText(key);
            map.put(key, converted);
            res = (String) map.get(key);
        }
        return res;
    }

    public static void init(String mode) {
        StateHolder holder = new StateHolder();
        holder.map = new Hashtable();
        cache = holder;
        // The listeners run after cache is assigned, so a listener that calls lookup sees the new,
        // empty map.
        for(int i = 0; i < listeners.size(); i++) {    
            CompletionListener listener = (CompletionListener)listeners.elementAt(i);
            listener.onComplete();
        }
    }

}
