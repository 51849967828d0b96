package app.mapper

import app.encoding.EncoderHolder
import app.measurement.ResourceConverter

/** Mapper of stored resources. */
class ResourceMapper(@JvmField val converter: ResourceConverter, @JvmField val encoder: EncoderHolder)
