package app.callbacks;

/** Follows a multi-step flow: each step, each notice, and its end. */
public interface Listener {
    void done();

    void notice();

    void step();
}
