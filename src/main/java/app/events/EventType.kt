package app.events

/**
 * The kind of an analytics event; AnalyticsDispatcher maps it by declaration order onto the tracker's kinds
 * (screen, action, error, success, custom).
 */
enum class EventType {
    DEFAULT,
    PRIMARY,
    SECONDARY,
    TASK_RUN,
}
