package app.net2

import app.screen.BaseComponent

/** The event names and parameter keys of the view events that [ViewEventBuilder] builds. */
object Entry {

    /** The parameter keys of a view event. */
    enum class Keys {
        page,
        label,
        enabled;

        val key: String
            get() = name
    }

    /** The event of a component is named by its component id; a component with no id has no event. */
    @JvmStatic
    fun generateEventName(element: BaseComponent): String {
        val id = element.key
        require(!id.isNullOrEmpty())
        return id
    }
}
