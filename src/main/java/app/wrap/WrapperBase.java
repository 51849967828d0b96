package app.wrap;

import app.store.ConditionalEvent;

/** Holds the event it wraps (app.store.Wrapper). */
public abstract class WrapperBase {
    public final ConditionalEvent event;

    public WrapperBase(ConditionalEvent event) {
        this.event = event;
    }
}
