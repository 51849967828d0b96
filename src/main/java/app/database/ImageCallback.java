package app.database;

/**
 * A query that {@link SqlDatabase#rawQuery} runs.
 */
public interface ImageCallback {
}
