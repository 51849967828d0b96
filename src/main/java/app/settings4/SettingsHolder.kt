/*
 * Exposes a MessageDecoder as a public configuration field.
 */
package app.settings4

import app.codec2.MessageDecoder

class SettingsHolder(@JvmField val config: MessageDecoder)
