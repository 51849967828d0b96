package app.converters

/** Turns a value of type [F] into one of type [T] (a request body, a decoded response). */
interface Converter<F, T> {
    fun convert(value: F): T
}
