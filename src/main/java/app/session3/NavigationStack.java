package app.session3;

import app.config5.ServiceLocator;
import app.config9.ConfigSource;
import app.config9.ErrorCode;
import app.config9.KeyDefaults;
import app.device2.DebugLogger;
import app.measurement.ConfigurationProcessor;
import app.screen2.ScreenRecord;
import app.ui5.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class NavigationStack {

    public static ConfigSource initialContext;
    public static ConfigSource currentContext;
    public final ArrayList stack;

    public NavigationStack() {
        this.stack = new ArrayList();
    }

    public static void reset() {
        currentContext = new ErrorCode(null, KeyDefaults.DEFAULT.code);
        ScreenRecord.liveScreens.clear();
        ConfigurationProcessor.getInstance().getClass();
        DebugLogger dl = ServiceLocator.debugLogger;
        if (dl != null && dl.enabled) {
            dl.clearAllModules();
        }
    }

    static {
        KeyDefaults target = KeyDefaults.DEFAULT;
        ConfigSource fallback = new ErrorCode(null, target.code);
        initialContext = fallback;
        currentContext = new ErrorCode(null, target.code);
    }

    public static final class StackEntry {
        public final ConfigSource context;
        public String title;

        public StackEntry(ConfigSource ctx, String title) {
            this.context = ctx;
            this.title = title;
        }
    }

    public final void popBackStack(ConfigSource ctx, MainActivity activity) {
        String ctxId = ctx.getContext();
        ArrayList col = this.stack;
        Iterator it = col.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            StackEntry e = (StackEntry) it.next();
            String sctx = e.context.getContext();
            if (Objects.equals(sctx, ctxId)) {
                it.remove();
                break;
            }
        }
        String currentCtx = ctx.getContext();
        ConfigSource currentRunner = currentContext;
        String selectedCtx = currentRunner.getContext();
        if (Objects.equals(currentCtx, selectedCtx)) {
            int size = col.size();
            StackEntry replacing = (StackEntry) col.get(size - 1);
            int last = col.size() - 1;
            col.remove(last);
            currentContext = replacing.context;
            String updatedHeader = "" + replacing.title;
            activity.updateViewValue(currentContext, updatedHeader);
        }
        Object popped = null;
        if (!ctx.isEnabled()) {
            if (ctx.isReady()) {
                ctx = currentContext;
            }
            String name = ctx != null ? ctx.getName() : null;
            popped = ScreenRecord.findScreen(name);
        }
        if (popped != null) {
            ((ScreenRecord) popped).release();
        }
    }
}
