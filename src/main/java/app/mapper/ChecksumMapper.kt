package app.mapper

import app.decoding.ParserChain
import app.measurement.ErrorHandler
import app.measurement.ResponseParser
import app.state.StateHolder

/** Mapper of checksum records. */
class ChecksumMapper(@JvmField val parser: ResponseParser, @JvmField val chain: ParserChain, @JvmField val state: StateHolder, @JvmField val mapper: CompositeMapper, @JvmField val errorHandler: ErrorHandler)
