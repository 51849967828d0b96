package measurement

/** The new layout comes down from above over the old one. */
class ShiftAnimator(@JvmField val kind: Int) : VerticalTransition(-1)
