package app.data2

import app.measurement.BundleValues

/**
 * Holds a [BundleValues] instance.
 *
 * @property value The held value.
 */
class ValueHolder(
    val value: BundleValues
)
