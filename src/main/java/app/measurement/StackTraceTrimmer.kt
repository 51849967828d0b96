package app.measurement

/** Shortens a stack trace before it is reported (for instance by collapsing repeated runs of frames). */
interface StackTraceTrimmer {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
