/*
 * Builds the Android Path for an animated fill shape and caches it until an animation reports a
 * change. setContents splits the sibling contents: simultaneous trim paths go to the merge helper,
 * and other path contents go to the shape animation. onValueChanged clears the cache and asks the
 * drawable to redraw. getPath rebuilds the path lazily from the current keyframe value.
 */
package app.render2;

import app.animation.BaseKeyframeAnimation;
import app.animation.PathKeyframeAnimation;
import app.drawable.EventStats;
import app.layer.BaseLayer;
import app.metadata.FillData;
import app.metadata.TrimData;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent implements Content2, BaseKeyframeAnimation.AnimationListener {
    public final PathKeyframeAnimation shapeAnimation;
    public final boolean hidden;
    /**
     * Reused across frames; getPath resets and refills it rather than allocating a new one.
     */
    public final Path path = new Path();
    public final MergePathsHelper mergePaths = new MergePathsHelper();
    public final EventStats drawable;
    /**
     * Cache flag: true means path already matches the current animation values.
     */
    public boolean pathValid;

    public ShapeFillContent(final EventStats drawable, final BaseLayer layer, final FillData fill) {
        hidden = fill.hidden;
        this.drawable = drawable;
        final var shapeAnimation = new PathKeyframeAnimation((List) fill.shape.entries);
        this.shapeAnimation = shapeAnimation;
        // The shape animation is registered with the layer, so the layer advances it, and this
        // object listens for its updates.
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public void setContents(final List<Content> contentsBefore, final List<Content> contentsAfter) {
        ArrayList<PathContent> pathContents = null;
        for (int i = 0, size = contentsBefore.size(); i < size; i++) {
            final var content = contentsBefore.get(i);
            // Only SIMULTANEOUSLY trims go to the merge helper, and this object subscribes to
            // their changes. A trim of another type can still be collected below if it is a
            // PathContent.
            if (content instanceof TrimPathContent trimContent &&
                    trimContent.type == TrimData.Type.SIMULTANEOUSLY) {
                ((ArrayList) mergePaths.trimPaths).add(trimContent);
                trimContent.addListener(this);
            } else if (content instanceof PathContent pathContent) {
                // The list is created only when needed. If no path contents come before this fill,
                // the animation receives null.
                if (pathContents == null) {
                    pathContents = new ArrayList<>();
                }
                pathContents.add(pathContent);
            }
        }

        shapeAnimation.pathContents = pathContents;
    }

    @Override
    public void onValueChanged() {
        // Dropping the flag makes the next getPath rebuild; invalidateSelf then asks the drawable
        // to draw again.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();

        // A hidden fill yields an empty path and is marked valid, so later calls return it without
        // work.
        if (hidden) {
            pathValid = true;
            return path;
        }

        final var pathGeometry = shapeAnimation.getValue();
        // Without geometry the empty path is returned but not marked valid, so the next call tries
        // again.
        if (pathGeometry == null) {
            return path;
        }
        path.set(pathGeometry);
        // The EVEN_ODD fill rule is set after the geometry is copied in, and then the merge helper
        // applies the collected trims.
        path.setFillType(Path.FillType.EVEN_ODD);
        mergePaths.apply(path);
        pathValid = true;
        return path;
    }
}
