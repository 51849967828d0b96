package app.wiring

/** The stored settings cannot be read. */
class ConsentParcel(message: String) : Exception(message)
