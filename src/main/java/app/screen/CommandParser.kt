package app.screen

/**
 * The commands a component is sent by a screen's actions and events; a command's code is its name, matched
 * without regard to case. The first four change what the component shows and are passed on to accessibility.
 */
enum class CommandParser {
    SHOW,
    HIDE,
    TOGGLE,
    REFRESH,
    DEFAULT,
    BOTH,
    HORIZONTAL,
    VERTICAL,
    BOTH_NO_SCROLL,
    FOCUS,
    PRESS,
    HEADER,
    CHECKED,
    RESET,
    UPDATE,
    PERFORM_CLICK,
    LOADED,
    RELEASED,
    DESCRIBE,
    PRESENT,
    DISMISS,
    ENABLE,
    DISABLE,
    TOGGLE_ENABLED,
    SET_CLASS,
    ADD_CLASS,
    REMOVE_CLASS;

    @JvmField
    val code: String = name

    companion object {
        /** The command named by [code], or [DEFAULT] when it names none. */
        @JvmStatic
        fun fromCode(code: String?): CommandParser =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: DEFAULT

        /** The command that [command] names before its argument (SET_CLASS, ADD_CLASS, REMOVE_CLASS take one). */
        @JvmStatic
        fun parse(command: String?): CommandParser = fromCode(command?.trim()?.substringBefore(' '))

        /** The argument given after the code of [command], or null when it has none. */
        @JvmStatic
        fun argumentOf(command: String?): String? =
            command?.trim()?.substringAfter(' ', "")?.trim()?.takeIf { it.isNotEmpty() }
    }
}
