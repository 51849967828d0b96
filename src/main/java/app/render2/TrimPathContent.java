/*
 * Holds the start, end and offset animations of a trim effect and reports any change in them to
 * its registered listeners. The constructor creates the three animations from the trim data,
 * registers them with the layer, and subscribes this object to each one. A change to any of them
 * reaches every listener in the order the listeners were added.
 */
package app.render2;

import app.animation.BaseKeyframeAnimation;
import app.animation.FloatKeyframeAnimation;
import app.layer.BaseLayer;
import app.metadata.TrimData;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final boolean hidden;
    public final TrimData.Type type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    /**
     * Listeners are kept in a plain list; adding the same listener twice makes it hear each change
     * twice.
     */
    public final ArrayList<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

    public TrimPathContent(final BaseLayer layer, final TrimData trim) {
        hidden = trim.hidden;
        type = trim.type;
        start = (FloatKeyframeAnimation) trim.start.createAnimation();
        end = (FloatKeyframeAnimation) trim.end.createAnimation();
        offset = (FloatKeyframeAnimation) trim.offset.createAnimation();

        // Registering with the layer lets the layer advance all three animations as it progresses.
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);

        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // The list size is read on every pass, so a listener added during the loop is also called
        // in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(final List<Content> contentsBefore, final List<Content> contentsAfter) {

    }

    /**
     * ShapeFillContent calls this from setContents for simultaneous trims.
     */
    public void addListener(final BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }
}
