package app.layout2;

import app.config5.AppContext;
import app.screen.BaseComponent;
import app.security.AppConfigUtils;
import app.ui5.AppController;

/**
 * Requests the source of the current item of a {@link PageRenderState}.
 */
public final class ImageLoadTask implements Runnable {

    public final PageRenderState renderState;

    public ImageLoadTask(PageRenderState renderState) {
        this.renderState = renderState;
    }

    @Override
    public final void run() {
        PageRenderState state = renderState;
        BaseComponent panel = state.component;

        // Hand a pending key over together with the name of the current item.
        if (state.pendingKey != null) {
            String previousId = state.items.get(state.currentIndex).name;
            AppContext ctx = AppContext.getInstance();
            ctx.putValue(
                    panel.resolveComponents(),
                    state.pendingKey,
                    previousId);
        }

        // Encode the source of the current item and dispatch it.
        String url = AppConfigUtils.encodeWithParams(
                panel.resolveComponents(),
                state.items.get(state.currentIndex).source,
                null);
        AppController ctrl = AppController.getInstance();
        ctrl.dispatch(
                panel.resolveComponents(),
                url,
                false);
    }
}
