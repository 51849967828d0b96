package app.network

/** A call whose outcome a [Callback] is told of. */
interface Argument
