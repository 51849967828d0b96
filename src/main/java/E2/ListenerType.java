package E2;

import app.steps.Resolution;

/** A source whose value resolves to a {@link Resolution}. */
public interface ListenerType {
    Resolution resolve();
}
