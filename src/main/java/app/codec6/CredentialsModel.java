package app.codec6;

/**
 * The model part of a module event ({@link RecordHolder#credentials}): the name the event is logged under. Nothing in
 * the app fills it in, so {@link ConfigLoadTask} takes its default name.
 */
public final class CredentialsModel {
    public String eventType;
}
