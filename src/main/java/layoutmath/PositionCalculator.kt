package layoutmath

/**
 * Places a view of [size] pixels centred (for [parts] = 2) over a side of [length] pixels that
 * extends [offset] pixels beyond the visible screen.
 */
object PositionCalculator {
    fun calculate(length: Int, offset: Int, size: Int, parts: Int): Int = (length + offset - size) / parts
}
