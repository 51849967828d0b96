package app.outcome

/** The result of checking a request's arguments: an error code, or the value to go on with. */
sealed class Outcome<T> {
    class IntOutcome<T>(@JvmField val code: Int) : Outcome<T>()
    class ValueOutcome<T>(@JvmField val value: T) : Outcome<T>()
}
