package app.tasks;

/** A result still to come, that a listener registers for (app.listen.ResultListener). */
public interface PendingResult {
}
