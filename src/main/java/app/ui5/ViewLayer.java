/*
 * Keeps one static table of ScreenKey objects whose views are placed in a ScreenBuilder's frame
 * layout. addOrUpdateView adds a key's view at an absolute position and size the first time and
 * only relayouts it afterwards. findViewByTag searches the table by tag, and clearViews detaches
 * every view, disposes each key and empties the table. Each method works on the frame layout of
 * the builder it is given, while the table is shared by all callers.
 */
package app.ui5;

import app.expression.lookup.ErrorLevel;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.screen.ScreenKey;
import app.security.AppConfigUtils;
import app.session3.ScreenBuilder;

import logging.LogHub;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ViewLayer {
    /**
     * Hashtable synchronizes each call and rejects null keys and values.
     */
    public static final Hashtable<ScreenKey, View> viewsByKey = new Hashtable<>();

    public static void addOrUpdateView(ScreenKey key, ScreenBuilder builder) {
        int seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2,
                seed * 4 % seed != 0 ? StringDecoder.decode(11, 48, "") : "");
        int seed1 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2,
                seed1 * 5 % seed1 == 0 ? "" : AppConfigUtils.xorShiftText(41, 56, ""));
        Objects.toString(key);
        Hashtable<ScreenKey, View> views = viewsByKey;
        // Keys are compared by ScreenKey's equals and hashCode; a key already in the table is only
        // relaid out, never added twice.
        if (!views.containsKey(key)) {
            ViewGroup layout = builder.frameLayout;
            // Position is absolute: key.x and key.y become the left and top margins with TOP
            // gravity, and key.width and key.height give the size.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(key.width, key.height);
            params.leftMargin = key.x;
            params.topMargin = key.y;
            params.gravity = Gravity.TOP;
            layout.addView(key.view, params);
            views.put(key, key.view);
            return;
        }
        ViewGroup layout = builder.frameLayout;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(key.width, key.height);
        params.leftMargin = key.x;
        params.topMargin = key.y;
        params.gravity = Gravity.TOP;
        layout.updateViewLayout(key.view, params);
    }

    /**
     * Returns the first key whose tag equals the argument ignoring case, or null; a null argument
     * never matches. With several matching keys, which one is returned depends on Hashtable
     * iteration order.
     */
    public static ScreenKey findViewByTag(String tag) {
        int seed = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(seed * 4 % seed != 0
                ? BodyPartReference$1.startsWith(39, "")
                : "", 3);
        int seed1 = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(seed1 * 4 % seed1 != 0
                ? SignerLocation$1.lastIndexOf("", 86)
                : "", 3);
        for (Map.Entry<ScreenKey, View> entry : viewsByKey.entrySet()) {
            ScreenKey key = entry.getKey();
            if (key != null) {
                String keyTag = key.tag;
                if (keyTag != null && keyTag.equalsIgnoreCase(tag)) {
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing unless the AppController has an activity. Removing entries through the iterator
     * lets the loop empty the table while walking it without a ConcurrentModificationException.
     */
    public static void clearViews(ScreenBuilder builder) {
        int seed = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(3, 35, seed * 5 % seed != 0 ? StringDecoder.decode(75, 63, "") : "");
        int seed1 = ConfigurationProcessor.randomId();
        ConfigurationProcessor.xorChars(3, 56, seed1 * 5 % seed1 == 0 ? "" : SecP192K1Field$1.endsWith("", 89, 125));
        Hashtable<ScreenKey, View> views = viewsByKey;
        views.size();
        if (AppController.getInstance().getActivity() != null) {
            ViewGroup layout = builder.frameLayout;
            Iterator<Map.Entry<ScreenKey, View>> iterator = views.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ScreenKey, View> entry = iterator.next();
                ScreenKey key = entry.getKey();
                try {
                    key.view.clearAnimation();
                    layout.removeView(key.view);
                    layout.removeView(entry.getValue());
                } catch (Exception e) {
                    LogHub.instance.error(e, ErrorLevel.ERROR);
                    int seed2 = ConfigurationProcessor.randomId();
                    ConfigurationProcessor.xorChars(4, 94,
                            seed2 * 2 % seed2 != 0
                            ? HashSP800DRBG$1.split("", 109) : "");
                    int seed3 = ConfigurationProcessor.randomId();
                    ConfigurationProcessor.xorChars(3, 10,
                            seed3 * 5 % seed3 != 0 ? HashSP800DRBG$1.split("", 3)
                            : "");
                }
                key.dispose();
                iterator.remove();
            }
        }
    }
}
