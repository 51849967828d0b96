package analytics.handlers;

import analytics.bridge.AnalyticsEvents;
import app.config9.ErrorCode;

import java.util.ArrayList;

/** Sets analytics user properties from the values. */
public final class UserPropertiesHandler extends AnalyticsCommand {

    @Override
    public int getWidth() {
        return 2;
    }

    @Override
    public void measure(ErrorCode errorCode, ArrayList<String> values, ArrayList<String> labels) {
        AnalyticsEvents.setUserProperties(pairs(values, 0));
        done(labels);
    }
}
