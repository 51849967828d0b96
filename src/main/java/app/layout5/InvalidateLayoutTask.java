/*
 * A Runnable that recomputes a Yoga node's absolute offset from its config and parent node, then
 * marks the view for redraw and relayout.
 */
package app.layout5;

import app.color2.ResourceHolder;
import app.color2.ShadowBackgroundView;
import app.layout4.YogaStyleMapper;

import com.facebook.yoga.YogaNode;

public final class InvalidateLayoutTask implements Runnable
{
    public final YogaNode parentNode;
    public final YogaNode node;
    public final ResourceHolder nodeConfig;
    public final ShadowBackgroundView view;
    
    public InvalidateLayoutTask(final YogaNode node, final ResourceHolder nodeConfig, final YogaNode parentNode, final ShadowBackgroundView view) {
        this.node = node;
        this.nodeConfig = nodeConfig;
        this.parentNode = parentNode;
        this.view = view;
    }
    
    @Override
    public final void run() {
        // The offset is written to the node before invalidate and requestLayout are called, so
        // both requests come after the node has changed.
        YogaStyleMapper.applyAbsoluteOffset(this.node, this.nodeConfig, this.parentNode);
        this.view.invalidate();
        this.view.requestLayout();
    }
}
