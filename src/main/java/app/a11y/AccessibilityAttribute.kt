package app.a11y

/**
 * The configuration attributes that set a component's accessibility: [CODE] decides whether the screen reader
 * sees it, [DESCRIPTION] is what it reads out. Their names are hidden in the app, blank here.
 */
enum class AccessibilityAttribute(@JvmField val key: String) {
    CODE(""),
    DESCRIPTION("")
}
