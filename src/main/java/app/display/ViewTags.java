/*
 * Retrieves the component attached to a view through a weak-reference tag stored under a resource
 * id that is resolved once at class load.
 */
package app.display;

import app.screen.BaseComponent;
import app.ui5.AppController;

import android.view.View;

import java.lang.ref.WeakReference;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ViewTags {
    public final static int viewTagKey;

    static {
        // AppController.getInstance must be usable when this class is first initialized.
        AppController controller = AppController.getInstance();
        int seed = BodyPartReference$1.startsWith();
        String name = BodyPartReference$1.startsWith(2,
                seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 101, 123));
        int seed1 = BodyPartReference$1.startsWith();
        viewTagKey = controller.getResourceId(name, BodyPartReference$1.startsWith(3,
                seed1 * 5 % seed1 == 0 ? "" : DVCSConstructionException$1.toString(120, "")));
    }

    public static BaseComponent getTagged(View v) {
        Object tag = v.getTag(viewTagKey);
        // Returns null when the view has no tag or the component has been garbage collected; a tag
        // of another type fails the cast.
        WeakReference<BaseComponent> ref = tag != null?(WeakReference<BaseComponent>)tag:null;
        return  ref != null?ref.get():null;
    }
}
