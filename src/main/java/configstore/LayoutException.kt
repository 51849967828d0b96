package configstore

/** A layout asked for is not in the layout store. */
class LayoutException : Exception()
