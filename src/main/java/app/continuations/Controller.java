package app.continuations;

/** Ends a running operation once its result was handled. */
public interface Controller {
    void finish();
}
