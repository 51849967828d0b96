package app.client;

import android.content.Context;

import clock.Clock;

/** What the event transport needs of the app: its context, the wall clock and the uptime clock (kind 6). */
public final class ContextClient {
    public final Context context;
    public final Clock wallClock;
    public final Object uptimeClock;

    public ContextClient(Context context, Clock wallClock, Object uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
