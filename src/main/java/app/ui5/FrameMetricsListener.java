/*
 * Listener for per-frame window metrics that ignores the metrics themselves and asks the host
 * MainActivity to update its navigation inset on each frame report.
 */
package app.ui5;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final MainActivity host;

    public FrameMetricsListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
        this.host.updateNavigationInset();
    }
}
