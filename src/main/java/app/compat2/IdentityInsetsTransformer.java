/*
 * An InsetsTransformer whose transform returns the ContentInfoCompat it receives, unchanged.
 */
package app.compat2;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * Transformer that returns the content unchanged.
 */
public final class IdentityInsetsTransformer implements InsetsTransformer {

    @Override
    public final ContentInfoCompat transform(ContentInfoCompat contentInfoCompat) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.a;
        // Returns the same instance, so callers and this transformer share one object.
        return contentInfoCompat;
    }
}
