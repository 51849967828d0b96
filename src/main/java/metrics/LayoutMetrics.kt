package metrics

/**
 * Heights measured on the running screen, in pixels: `offset` is the part of the window above the content (the
 * status bar), `totalHeight` the window height including it. ConfigurationProcessor.computeSize() keeps
 * totalHeight up to date while the app runs in mode 5.
 */
object LayoutMetrics {
    @JvmField
    var offset: Int = 0

    @JvmField
    var totalHeight: Int = 0
}
