package app.mapper

import app.builder.TextFactory
import app.measurement.TextMapper

/** Mapper of attributed texts. */
class TextPairMapper(@JvmField val mapper: TextMapper, @JvmField val factory: TextFactory)
