/*
 * Shows an optional icon at one edge of a host text field and reacts to taps on it. loadIcon turns
 * the current IconSpec into a scaled drawable, tinted if the spec asks for it. handleTap uses the
 * subclass's containsPoint hit test and, when the spec has an action URL, dispatches it through
 * AppController. iconSpec must be assigned before loadIcon is called. Both subclasses' hit tests
 * need iconDrawable, so taps only register after a bitmap has loaded.
 */
package app.iconbar;

import app.codec2.MessageDecoder;
import app.config9.ConfigSource;
import app.layout2.CustomEditText;
import app.screen.BaseComponent;
import app.screen2.ScreenRecord;
import app.session3.NavigationStack;
import app.ui5.AppController;
import crypto.ItemCursor;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class IconArea {
    /**
     * Public and assigned by callers; hasIcon treats null, or a null or empty imageName, as no
     * icon.
     */
    public IconSpec iconSpec;
    /**
     * Null until loadIcon finds a bitmap, and reset to null on every loadIcon call.
     */
    public BitmapDrawable iconDrawable;
    public final CustomEditText host;

    public interface IconHost {
        void setLeftIcon(IconSpec iconConfig);

        void setRightIcon(IconSpec iconConfig);
    }

    /**
     * Subclasses assign host to this type; the edge and padding values bound the icon's tap
     * region.
     */
    public interface ViewBounds {
        int getLeft();

        int getPaddingLeft();

        int getPaddingRight();

        int getRight();
    }

    public abstract boolean containsPoint(Point point);

    public IconArea(CustomEditText customEditText, BaseComponent component, MessageDecoder decoder) {
        this.host = customEditText;
    }

    /**
     * f is the target size; the bitmap is requested at 90% of it, truncated, so f = 48 gives a 43
     * by 43 request.
     */
    public final void loadIcon(float f) {
        // Cleared first so that a missing icon or a failed cache lookup leaves no stale drawable
        // for the hit tests.
        this.iconDrawable = null;
        if (hasIcon()) {
            int i = (int) (0.9d * f);
            String imageName = this.iconSpec.imageName;
            ItemCursor creator = this.host.getArrayReaderAdapter();
            AppController appApplication = AppController.getInstance();
            Bitmap bitmap = appApplication.getMemoryCache().getBitmap(imageName, i, i, creator);
            if (bitmap != null) {
                this.iconDrawable = new BitmapDrawable(bitmap);
                // Bounds use the bitmap's actual pixel size, which can differ from the requested
                // size; the subclasses use this width for the tap region.
                this.iconDrawable.setBounds(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            }
            IconSpec iconConfig = this.iconSpec;
            if (iconConfig != null) {
                Integer num = iconConfig.tintColor;
                Drawable drawable = this.iconDrawable;
                // With no tint the icon keeps its own colors; SRC_IN paints the tint only where
                // the icon has alpha.
                if (num == null) {
                    return;
                }
                if (drawable != null) {
                    drawable.setColorFilter(num.intValue(), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * Returns true for any tap on a loaded icon, even one without an action URL, so the caller can
     * consume the event.
     */
    public final boolean handleTap(Point point) {
        if (hasIcon() && containsPoint(point)) {
            if (hasIcon() && this.iconSpec.actionUrl != null && !this.iconSpec.actionUrl.isEmpty()) {
                ConfigSource context = this.host.getContextInstance();
                String actionUrl = this.iconSpec.actionUrl;
                ScreenRecord screen = null;
                // The target screen is looked up by name only when the host context exists and is
                // not ready, and the name comes from NavigationStack.currentContext if that
                // context is enabled; otherwise the screen passed on is null.
                if (context != null && !context.isReady()) {
                    if (context.isEnabled()) {
                        context = NavigationStack.currentContext;
                    }
                    screen = ScreenRecord.findScreen(context != null ? context.getName() : null);
                }
                AppController appApplication = AppController.getInstance();
                appApplication.getClass();
                appApplication.dispatch(screen, actionUrl, false);
            }
            return true;
        }
        return false;
    }

    public final boolean hasIcon() {
        return this.iconSpec != null && this.iconSpec.imageName != null && !this.iconSpec.imageName.isEmpty();
    }
}
