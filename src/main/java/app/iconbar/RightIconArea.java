/*
 * Right-edge icon whose tap region spans the loaded icon's width inside the host's right padding.
 */
package app.iconbar;

import app.codec2.MessageDecoder;
import app.layout2.CustomEditText;
import app.screen.BaseComponent;

import android.graphics.Point;

public final class RightIconArea extends IconArea {
    public RightIconArea(CustomEditText host, BaseComponent component, MessageDecoder decoder) {
        super(host, component, decoder);
    }

    @Override // app.iconbar.IconArea
    public final boolean containsPoint(Point point) {
        ViewBounds bounds = this.host;
        // Only x is tested; with right 1080, padding 16 and a 40-pixel icon, taps at x of 1024 or
        // more count.
        return this.iconDrawable != null && point.x >= (bounds.getRight() - bounds.getPaddingRight()) - this.iconDrawable.getBounds().width();
    }
}
