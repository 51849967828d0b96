package app.decoding

import app.measurement.ValueParser

/** Chain of value parsers. */
class ParserChain(@JvmField val parser: ValueParser, @JvmField val flags: Byte)
