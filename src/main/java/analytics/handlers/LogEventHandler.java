package analytics.handlers;

import analytics.bridge.AnalyticsEvents;
import app.config9.ErrorCode;

import java.util.ArrayList;

/** Logs an analytics event: the first value is its name, the rest its parameters. */
public final class LogEventHandler extends AnalyticsCommand {

    @Override
    public int getWidth() {
        return 1;
    }

    @Override
    public void measure(ErrorCode errorCode, ArrayList<String> values, ArrayList<String> labels) {
        if (!values.isEmpty()) {
            AnalyticsEvents.logEvent(values.get(0), pairs(values, 1));
        }
        done(labels);
    }
}
