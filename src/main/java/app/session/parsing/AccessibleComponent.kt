package app.session.parsing

/** A client view of a screen container that keeps its own accessibility settings. */
interface AccessibleComponent {
    val accessibilityHandler: SessionProvider
}
