package core;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 * Its instance keeps the reports of the current diagnostics session (screen, event, details).
 */
public final class Diagnostics {

    private static final Diagnostics INSTANCE = new Diagnostics();

    private final Session session = new Session(UUID.randomUUID().toString());

    private Diagnostics() {
    }

    public static Diagnostics getInstance() {
        return INSTANCE;
    }

    /** The session in which screens are built and reports are kept. */
    public static Session currentSession() {
        return INSTANCE.session;
    }

    /** Adds a report of [event] on [screen] to the current session and logs it. */
    public void report(Object screen, String event, String details) {
        session.add(new Report(screen, event, details, System.currentTimeMillis()));
        Log.i(Diagnostics.class.getSimpleName(), event + " " + details);
    }

    /** Returns the given text unchanged. */
    public static String text(int key, int step, String text) {
        return text;
    }

    public static final class Report {
        public final Object screen;
        public final String event;
        public final String details;
        public final long time;

        Report(Object screen, String event, String details, long time) {
            this.screen = screen;
            this.event = event;
            this.details = details;
            this.time = time;
        }
    }

    public static final class Session {
        public final String id;
        private final List<Report> reports = new ArrayList<>();

        Session(String id) {
            this.id = id;
        }

        synchronized void add(Report report) {
            reports.add(report);
        }

        public synchronized List<Report> getReports() {
            return Collections.unmodifiableList(new ArrayList<>(reports));
        }
    }
}
