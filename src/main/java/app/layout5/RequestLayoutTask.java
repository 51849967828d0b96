/*
 * A Runnable that applies a Yoga node's absolute offset, asks its view for a new layout, and then
 * passes the request one level up. When the owning container's parent is also a VisualContainer,
 * that parent is told to post its own shadow layout.
 */
package app.layout5;

import app.color2.ResourceHolder;
import app.color2.ShadowBackgroundView;
import app.layout4.YogaStyleMapper;
import app.screen.BaseComponent;

import com.facebook.yoga.YogaNode;

public final class RequestLayoutTask implements Runnable
{
    public final VisualContainer owner;
    public final YogaNode node;
    public final ResourceHolder nodeConfig;
    public final ShadowBackgroundView view;
    public final YogaNode parentNode;
    
    public RequestLayoutTask(final YogaNode node, final ResourceHolder nodeConfig, final YogaNode parentNode, final ShadowBackgroundView view, final VisualContainer owner) {
        this.node = node;
        this.nodeConfig = nodeConfig;
        this.parentNode = parentNode;
        this.view = view;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        YogaStyleMapper.applyAbsoluteOffset(this.node, this.nodeConfig, this.parentNode);
        this.view.requestLayout();
        // Only the direct parent is notified here. If that parent posts a task of this same kind,
        // the request climbs one level at a time. A parent of any other type, or none at all, ends
        // the chain.
        final BaseComponent component = this.owner.parent;
        if (component != null && component instanceof VisualContainer) {
            ((VisualContainer)component).postShadowLayout();
        }
    }
}
