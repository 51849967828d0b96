package app.registry

/** The state a component is shown in; a theme element may give attributes for each state by its name. */
enum class ThemeState {
    DEFAULT,
    ENABLED,
    DISABLED,
    FOCUSED,
    ERROR
}
