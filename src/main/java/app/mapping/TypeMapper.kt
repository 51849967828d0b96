package app.mapping

/** The identification provider a connection is made with. */
class TypeMapper
