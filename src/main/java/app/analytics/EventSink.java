package app.analytics;

import android.os.Bundle;

/** Takes the events that the app's other SDKs log into analytics, each under the origin that logs it. */
public interface EventSink {

    void logEvent(String origin, String name, Bundle params);
}
