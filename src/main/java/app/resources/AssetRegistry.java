/*
 * Holds the empty lookup maps, a fixed font directory and the AssetManager for a drawable
 * callback. Assets are available only when the callback is a View.
 */
package app.resources;

import app.codec6.DecryptingIdSource;
import app.logging.Logger2;
import app.measurement.StringDecoder;
import model.Pair2;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class AssetRegistry {
    public final Pair2<String> entries = new Pair2<>();
    public final HashMap typefaces = new HashMap();
    public final HashMap fontsByKey = new HashMap();

    public final String fontDir;
    public final AssetManager assets;

    public AssetRegistry(Drawable.Callback callback) {
        int v = DecryptingIdSource.randomInt();
        this.fontDir = DecryptingIdSource.decryptString(109, 4, (v * 2) % v == 0 ? "" : BodyPartReference$1.startsWith(81, ""));
        // A null or non-View callback fails this test, logs a message and leaves assets null, so
        // callers have to check assets before using it.
        if (callback instanceof View) {
            android.content.Context context = ((View) callback).getContext();
            this.assets = context.getAssets();
            return;
        }
        int v2 = DecryptingIdSource.randomInt();
        Logger2.log(DecryptingIdSource.decryptString(60, 5, (v2 * 2) % v2 == 0 ? "" : StringDecoder.decodeString(102, 37, "")));
        this.assets = null;
    }
}
