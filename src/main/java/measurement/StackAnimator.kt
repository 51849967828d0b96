package measurement

/** The new layout comes up from below over the old one. */
class StackAnimator(@JvmField val kind: Int) : VerticalTransition(1)
