/*
 * Wraps a BackoffPolicy so it can be passed along as source.
 */
package app.wrapper2

import app.measurement.BackoffPolicy

class ConfigHolder(val source: BackoffPolicy)
