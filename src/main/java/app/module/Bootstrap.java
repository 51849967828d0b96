package app.module;

import app.mlkit.LogConstants;
import app.core.BaseComponent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Bootstrap extends BaseComponent {
    static {
        new AtomicBoolean(true);
        int logMode = LogConstants.logMode;
    }
}
