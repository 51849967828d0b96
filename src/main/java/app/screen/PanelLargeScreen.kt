package app.screen

/**
 * A panel that a large screen shows beside its content: [state] is 1 while the panel is open and 0 while it is
 * closed; [content] is the component the panel shows.
 */
class PanelLargeScreen(@JvmField var content: BaseComponent?) {

    @JvmField
    var state: Int = 0
}
